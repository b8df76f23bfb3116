package L;

import java.util.concurrent.Executor;

/** Runs each task on the calling thread. */
public class DirectExecutor implements Executor {
	@Override
	public void execute(Runnable r) {
		r.run();
	}
}
