package executor;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/** Runs its tasks one at a time, in order. */
public class SerialExecutor implements Executor {
	public final ArrayDeque<Runnable> queue = new ArrayDeque<>();
	public WorkerState state = WorkerState.IDLE;
	public long runCount;

	@Override
	public void execute(Runnable task) {
		synchronized (queue) {
			queue.add(task);
		}
		drain();
	}

	private void drain() {
		Runnable next;
		while (true) {
			synchronized (queue) {
				if (state == WorkerState.RUNNING || (next = queue.poll()) == null) return;
				state = WorkerState.RUNNING;
				runCount++;
			}
			try { next.run(); }
			finally {
				synchronized (queue) { state = WorkerState.IDLE; }
			}
		}
	}
}
