package S;

public class f_2 {
	public boolean J;
}
