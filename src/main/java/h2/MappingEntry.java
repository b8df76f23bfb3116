package h2;

/** a is the entry's mapping, b its index. */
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
