/*
 * Pairs a Mapping with an int index; getMapping and e return them.
 */
package h2;

public class MappingEntry {
	public Mapping mapping;
	public int index;

	public Mapping getMapping() {
		return mapping;
	}

	public int e() {
		return index;
	}
}
