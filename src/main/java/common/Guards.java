/*
 * checkNotNull throws a NullPointerException without a message when given null, and otherwise
 * returns.
 */
package common;

public final class Guards {
	public static void checkNotNull(Object value) {
		if (value == null) {
			throw new NullPointerException();
		}
	}
}
