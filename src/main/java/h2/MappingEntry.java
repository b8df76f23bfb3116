package h2;

/** Entry: a is its mapping, b its index. */
public class MappingEntry {
	public Mapping a;
	public int b;

	public Mapping k() {
		return a;
	}

	public int e() {
		return b;
	}
}
