package G6;

public class t_2 {
	public n_2 h;
}
