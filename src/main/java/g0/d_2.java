package g0;

/** Data space: d is the codec default, f the one set when the default is not to be trusted. */
public final class d_2 {
	public static final d_2 d = new d_2();
	public static final d_2 f = new d_2();
}
