/*
 * Binds to the thread that constructed it; checkThread rejects calls from any other thread, and
 * checkReady rejects use before host is set.
 */
package app.session;

public class SessionTracker {
	public Object host;
	final Thread thread = Thread.currentThread();

	public void checkThread() {
		if (Thread.currentThread() != thread) throw new IllegalStateException("Called off the tracker thread");
	}

	public void checkReady() {
		if (host == null) throw new IllegalStateException("Tracker not initialized");
	}
}
