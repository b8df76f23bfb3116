/*
 * Immutable record of an int type plus two untyped objects.
 */
package result;

public class SdkInfo {
	public final int type;
	public final Object first, second;

	public SdkInfo(int type, Object first, Object second) {
		this.type = type;
		this.first = first;
		this.second = second;
	}
}
