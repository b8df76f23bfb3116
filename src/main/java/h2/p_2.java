package h2;

public class p_2 {
	public String c;
	public r_2 d;
}
