package J5;

import android.util.Log;

public final class Logger {
	public static void a(String tag, String msg) {
		Log.d(tag, msg);
	}

	public static void g(String tag, String msg) {
		Log.w(tag, msg);
	}

	public static void d(String tag, String msg, Throwable t) {
		Log.e(tag, msg, t);
	}
}
