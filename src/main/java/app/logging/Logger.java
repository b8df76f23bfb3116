package app.logging;

import android.util.Log;

/** Library log: every level goes to android.util.Log under the caller's tag. */
public final class Logger {
	public static void debug(String tag, String message) {
		Log.d(tag, message);
	}

	public static void warn(String tag, String message, Throwable t) {
		Log.w(tag, message, t);
	}

	public static void error(String tag, String message, Throwable t) {
		Log.e(tag, message, t);
	}
}
