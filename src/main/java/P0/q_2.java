package P0;

/** The emoji font provider. */
public class q_2 {
	public p_2 a;
}
