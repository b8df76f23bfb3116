package app.futures;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;
import java.util.function.BiConsumer;

/** A future that a {@link Completer} completes. */
public class CallbackFuture extends CompletableFuture<Object> {
	/** Completes once the actions added so far are handed on. */
	private CompletableFuture<?> listened = this;

	/** Hands the outcome to action on executor, after the actions added before it. */
	public synchronized void whenCompleteInOrder(BiConsumer<Object, Throwable> action, Executor executor) {
		listened = listened.whenComplete((r, t) -> whenCompleteAsync(action, executor));
	}
}
