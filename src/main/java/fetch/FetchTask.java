package fetch;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

public class FetchTask {
	public final AtomicBoolean finished = new AtomicBoolean();
	public final CountDownLatch done = new CountDownLatch(1);

	/** Signals waiters on done that the task has finished. */
	public void complete() {
		done.countDown();
	}
}
