/*
 * Adapts an Android Handler to Executor; when post returns false, as when the handler's looper is
 * quitting, execute throws instead of dropping the task.
 */
package app.executors;

import android.os.Handler;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

/** Runs tasks on the handler's thread. */
public class HandlerExecutor implements Executor {
	public Handler handler;

	@Override
	public void execute(Runnable task) {
		if (!handler.post(task)) throw new RejectedExecutionException(handler + " is shutting down");
	}
}
