package Z;

public class F_2 {
	public H_2 g;
}
