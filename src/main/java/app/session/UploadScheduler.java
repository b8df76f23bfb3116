package app.session;

import android.os.Handler;
import android.os.Looper;

public class UploadScheduler {
	public final Handler handler = new Handler(Looper.getMainLooper());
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
