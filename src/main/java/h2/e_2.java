package h2;

/** Entry: a is its mapping, b its index. */
public class e_2 {
	public G_2 a;
	public int b;

	public G_2 k() {
		return a;
	}

	public int e() {
		return b;
	}
}
