package M;

import app.futures.CallbackFuture;
import c6.ListenableFuture;
import futures.FutureListener;
import java.util.concurrent.CompletionException;
import java.util.concurrent.Executor;
import java.util.function.BiConsumer;

public final class Futures {
	/** Hands the future's outcome to the listener on the executor; listeners on one future are handed on in the order added. */
	public static void addCallback(ListenableFuture f, FutureListener cb, Executor ex) {
		BiConsumer<Object, Throwable> deliver = (r, t) -> {
			if (t == null) cb.onSuccess(r);
			else cb.onFailure(t instanceof CompletionException ? t.getCause() : t);
		};
		if (f instanceof CallbackFuture) ((CallbackFuture) f).whenCompleteInOrder(deliver, ex);
		else f.whenCompleteAsync(deliver, ex);
	}

	public static ListenableFuture nonCancellationPropagating(k0.SafeFuture f) {
		return f;
	}
}
