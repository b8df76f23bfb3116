/*
 * Immutable holder of three objects and an int type, taken in the order first, type, second,
 * third.
 */
package result;

public class AppInfo {
	public final Object first, second, third;
	public final int type;

	public AppInfo(Object first, int type, Object second, Object third) {
		this.first = first;
		this.type = type;
		this.second = second;
		this.third = third;
	}
}
