package g0;

/** Encoder input. */
public class w_2 {
	public y_2 l;
}
