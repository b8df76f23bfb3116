package M;

import c6.v_2;
import futures.FutureListener;
import java.util.concurrent.CompletionException;
import java.util.concurrent.Executor;

public final class j {
	public static void a(v_2 f, FutureListener cb, Executor ex) {
		f.whenCompleteAsync((r, t) -> {
			if (t == null) cb.onSuccess(r);
			else cb.onFailure(t instanceof CompletionException ? t.getCause() : t);
		}, ex);
	}

	public static v_2 f(k0.k_2 f) {
		return f;
	}
}
