/*
 * Immutable pair of one untyped value and an int type.
 */
package result;

public class VersionInfo {
	public final Object value;
	public final int type;

	public VersionInfo(Object value, int type) {
		this.value = value;
		this.type = type;
	}
}
