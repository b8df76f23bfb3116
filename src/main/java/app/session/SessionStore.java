/*
 * Holds persisted session values and decides expiry against a 30-minute timeout.
 */
package app.session;

import java.util.concurrent.atomic.AtomicReference;

public class SessionStore {
	public static final long TIMEOUT = 30 * 60 * 1000L;
	public StoredLong lastActivity;
	public StoredLong sessionId;
	public StoredBoolean pendingStart;
	public final AtomicReference<String> cachedValue = new AtomicReference<>();

	public boolean isExpired(long timeMillis) {
		// The comparison is strictly greater: with a last activity of 0, a time of 1,800,000 is
		// not expired and 1,800,001 is.
		return timeMillis - lastActivity.get() > TIMEOUT;
	}
}
