/*
 * Holds one pending task; cancel stops it without interrupting a running task and then forgets it.
 */
package app.session;

import java.util.concurrent.Future;

public class EngagementTimer {
	public Future<?> pending;

	public void cancel() {
		if (pending != null) {
			pending.cancel(false);
			pending = null;
		}
	}
}
