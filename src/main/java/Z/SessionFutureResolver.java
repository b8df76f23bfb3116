package Z;

import K5.CallbackToFutureAdapter;
import app.futures.Completer;

/** Kind 0 and 1 keep the completers of the session's futures j and l. */
public class SessionFutureResolver implements CallbackToFutureAdapter.Resolver {
	public final VideoEncoderSession a;
	public final int b;

	public SessionFutureResolver(VideoEncoderSession a, int b) {
		this.a = a;
		this.b = b;
	}

	@Override
	public void a(Completer completer) {
		if (b == 0) a.k = completer;
		else a.m = completer;
	}
}
