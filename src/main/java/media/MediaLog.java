/*
 * Logs a message and its throwable at error level through android.util.Log.
 */
package media;

import android.util.Log;

public final class MediaLog {
	public static void error(String tag, String message, Throwable t) {
		Log.e(tag, message, t);
	}
}
