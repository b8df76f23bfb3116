/*
 * A process-wide singleton that keeps the context it was created with, plus a lazily made
 * main-looper Handler and a settable static executor. Both getters synchronize on the class, so
 * concurrent first calls still create only one object each.
 */
package fetch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;

public class FetchManager {
	private static Handler uiHandler;
	private static FetchManager instance;
	public static ExecutorService executor;
	public final Object context;

	private FetchManager(Context context) {
		this.context = context;
	}

	public static synchronized Handler getUiHandler() {
		if (uiHandler == null) {
			uiHandler = new Handler(Looper.getMainLooper());
		}
		return uiHandler;
	}

	public static synchronized FetchManager getInstance(Context context) {
		if (instance == null) {
			// Later calls return this instance, and the context they pass is ignored.
			instance = new FetchManager(context);
		}
		return instance;
	}
}
