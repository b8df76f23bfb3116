/*
 * Immutable pair of two untyped objects, stored as given.
 */
package result;

public class SizeInfo {
	public final Object first, second;

	public SizeInfo(Object first, Object second) {
		this.first = first;
		this.second = second;
	}
}
