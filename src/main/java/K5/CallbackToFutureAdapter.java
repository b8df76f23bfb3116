package K5;

import app.futures.Completer;
import k0.SafeFuture;

public final class CallbackToFutureAdapter {
	/** Hands the completer of a new future to the resolver; a throw fails the future. */
	public static SafeFuture a(Resolver resolver) {
		SafeFuture future = new SafeFuture();
		Completer completer = new Completer(future);
		try {
			resolver.a(completer);
		} catch (Exception e) {
			completer.setException(e);
		}
		return future;
	}

	public interface Resolver {
		void a(Completer completer) throws Exception;
	}
}
