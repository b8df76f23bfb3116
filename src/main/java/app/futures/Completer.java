package app.futures;

/** Completes its future; each call returns true only if it was the one that completed it. */
public class Completer {
	public final CallbackFuture future;

	public Completer(CallbackFuture future) {
		this.future = future;
	}

	public boolean set(Object value) {
		return future.complete(value);
	}

	public boolean setException(Throwable t) {
		return future.completeExceptionally(t);
	}
}
