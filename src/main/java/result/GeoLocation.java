/*
 * Immutable record of an int kind and two untyped objects.
 */
package result;

public class GeoLocation {
	public final int kind;
	public final Object first, second;

	public GeoLocation(int kind, Object first, Object second) {
		this.kind = kind;
		this.first = first;
		this.second = second;
	}
}
