package M;

import app.futures.CallbackFuture;
import c6.v_2;
import futures.FutureListener;
import java.util.concurrent.CompletionException;
import java.util.concurrent.Executor;
import java.util.function.BiConsumer;

public final class j {
	/** Hands f's outcome to cb on ex; listeners on one future are handed on in the order added. */
	public static void a(v_2 f, FutureListener cb, Executor ex) {
		BiConsumer<Object, Throwable> deliver = (r, t) -> {
			if (t == null) cb.onSuccess(r);
			else cb.onFailure(t instanceof CompletionException ? t.getCause() : t);
		};
		if (f instanceof CallbackFuture) ((CallbackFuture) f).whenCompleteInOrder(deliver, ex);
		else f.whenCompleteAsync(deliver, ex);
	}

	public static v_2 f(k0.k_2 f) {
		return f;
	}
}
