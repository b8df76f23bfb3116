package app.futures;

import java.util.concurrent.CompletableFuture;

/** A future that a {@link Completer} completes. */
public class CallbackFuture extends CompletableFuture<Object> {
	/** Completes once the listeners added so far are handed on; the next listener follows it, so listeners run in the order added. */
	public CompletableFuture<?> listened = this;
}
