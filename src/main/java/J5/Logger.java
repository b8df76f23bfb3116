/*
 * Thin wrappers that pass the tag, the message and, for errors, the throwable straight to
 * android.util.Log.
 */
package J5;

import android.util.Log;

public final class Logger {
	public static void d(String tag, String msg) {
		Log.d(tag, msg);
	}

	public static void w(String tag, String msg) {
		Log.w(tag, msg);
	}

	public static void e(String tag, String msg, Throwable t) {
		Log.e(tag, msg, t);
	}
}
