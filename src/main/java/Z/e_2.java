package Z;

/** Media spec. */
public class e_2 {
	public k_2 a;
}
