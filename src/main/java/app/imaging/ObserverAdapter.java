/*
 * Bridges LiveData changes to a StateObserver. Each onChanged call wraps the Result in a type-1
 * TaskRunnable and runs it on the given executor. That task forwards the value only if the active
 * flag is still true when it runs.
 */
package app.imaging;

import androidx.lifecycle.Observer;

import app.executors.HandlerExecutor;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ObserverAdapter implements Observer {
	public final AtomicBoolean active;
	public final HandlerExecutor executor;
	public final StateObserver listener;

	public ObserverAdapter(HandlerExecutor executor, StateObserver listener) {
		this.active = new AtomicBoolean(true);
		this.executor = executor;
		this.listener = listener;
	}

	@Override
	public final void onChanged(Object value) {
		Result result = (Result) value;
		TaskRunnable job = new TaskRunnable(1, this, result);
		this.executor.execute(job);
	}
}
