package c0;

public class n_2 {
	public i_2 g;
}
