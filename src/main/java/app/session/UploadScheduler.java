package app.session;

import android.os.Handler;
import android.os.Looper;

public class UploadScheduler {
	public final Handler handler = new Handler(Looper.getMainLooper());
	/** Set by the controller's UploadTrigger: starts the controller's uploads. */
	public Runnable upload;

	/** Replaces any scheduled upload with one after delayMillis. */
	public void schedule(long delayMillis) {
		cancel();
		handler.postDelayed(upload, delayMillis);
	}

	public void cancel() {
		handler.removeCallbacks(upload);
	}
}
