/*
 * Static guards for renderer calls: each throws IllegalStateException when the initialized flag
 * differs from the expected one or the caller is off the GL thread.
 */
package app.gl;

public final class GlChecks {
	public static void checkInitState(boolean initialized, boolean expected) {
		if (initialized != expected) throw new IllegalStateException(expected ? "Renderer is not initialized." : "Renderer is already initialized.");
	}

	public static void checkGlThread(Thread glThread) {
		if (Thread.currentThread() != glThread) throw new IllegalStateException("Not in the GL thread.");
	}
}
