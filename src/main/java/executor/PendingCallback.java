package executor;

import java.util.concurrent.atomic.AtomicReference;

/** Fires the pending action once, unless it was taken first. */
public class PendingCallback implements Runnable {
	public final AtomicReference<Runnable> reference = new AtomicReference<>();

	@Override
	public void run() {
		Runnable action = reference.getAndSet(null);
		if (action != null) {
			action.run();
		}
	}
}
