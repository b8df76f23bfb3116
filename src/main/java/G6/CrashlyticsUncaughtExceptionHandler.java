/*
 * Holds one atomic flag, false at construction, which threads can read and change without a lock.
 */
package G6;

import java.util.concurrent.atomic.AtomicBoolean;

public class CrashlyticsUncaughtExceptionHandler {
	public final AtomicBoolean isHandlingException = new AtomicBoolean();
}
