/*
 * A named handler thread that runs posted tasks on its own looper, with the handler created lazily
 * under the lock on the first post.
 */
package app.session;

import android.os.Handler;
import android.os.HandlerThread;

public class WorkerThread extends HandlerThread {
	private Handler handler;

	public WorkerThread() {
		super("Measurement Worker");
	}

	public synchronized void post(Runnable task) {
		if (handler == null) {
			// getLooper waits for the looper only while the thread is alive, so start must be
			// called before the first post.
			handler = new Handler(getLooper());
		}
		handler.post(task);
	}

	public void checkOnWorkerThread() {
		if (Thread.currentThread() != this) {
			throw new IllegalStateException("Call expected from worker thread");
		}
	}
}
