package executor;

import app.runner.TaskRunner;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/** Runs tasks one at a time in order; queue is also the lock. */
public class SerialExecutor implements Executor {
	public final ArrayDeque<Runnable> queue = new ArrayDeque<>();
	public WorkerState state = WorkerState.IDLE;
	public long runCount;

	/** Drains inline on the caller; a call made while a drain runs only queues the task. */
	@Override
	public void execute(Runnable task) {
		synchronized (queue) {
			queue.add(task);
		}
		new TaskRunner(this, 16).run();
	}
}
