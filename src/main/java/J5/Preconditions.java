/*
 * Throws IllegalStateException carrying the message when the condition is false; note that the
 * message argument comes first.
 */
package J5;

public final class Preconditions {
	public static void checkState(String msg, boolean cond) {
		if (!cond) throw new IllegalStateException(msg);
	}
}
