/*
 * Gathers four executors and two listeners into fixed arrays in argument order, so executors[0] is
 * a and listeners[1] is f, along with one object pool.
 */
package engine;

import executor.TaskExecutor;
import pool.ObjectPool;

public class EngineTask {
	/**
	 * A single Object that every EngineTask shares.
	 */
	public static final Object SHARED = new Object();
	public final TaskExecutor[] executors;
	public final TaskListener[] listeners;
	public final ObjectPool pool;

	public EngineTask(TaskExecutor a, TaskExecutor b, TaskExecutor c, TaskExecutor d, TaskListener e, TaskListener f, ObjectPool pool) {
		executors = new TaskExecutor[] {a, b, c, d};
		listeners = new TaskListener[] {e, f};
		this.pool = pool;
	}
}
