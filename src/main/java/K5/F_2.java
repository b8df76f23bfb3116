package K5;

import app.futures.Completer;
import k0.k_2;

public final class F_2 {
	/** Hands the completer of a new future to the resolver; a throw fails the future. */
	public static k_2 a(Resolver resolver) {
		k_2 future = new k_2();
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
