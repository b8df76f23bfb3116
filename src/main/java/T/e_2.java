package T;

public class e_2 {
	public boolean F;
}
