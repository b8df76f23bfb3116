package K5;

import app.futures.Completer;
import k0.SafeFuture;

public final class CallbackToFutureAdapter {
	/** Hands the completer of a new future to the resolver; a throw fails the future. */
	public static SafeFuture getFuture(Resolver resolver) {
		SafeFuture future = new SafeFuture();
		Completer completer = new Completer(future);
		try {
			resolver.attachCompleter(completer);
		} catch (Exception e) {
			completer.setException(e);
		}
		return future;
	}

	public interface Resolver {
		void attachCompleter(Completer completer) throws Exception;
	}
}
