/*
 * Pairs a future with a cancelled flag that callers set themselves.
 */
package app.video;

import java.util.concurrent.Future;

public class PendingReset {
	public boolean cancelled;
	public Future<?> future;
}
