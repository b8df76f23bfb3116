/*
 * A state check that throws IllegalStateException without a message, and error logging through
 * android.util.Log.
 */
package app.util;

import android.util.Log;

public final class Diagnostics {
	public static void checkState(boolean expression) {
		if (!expression) throw new IllegalStateException();
	}

	public static void logError(String tag, String message, Throwable t) {
		Log.e(tag, message, t);
	}
}
