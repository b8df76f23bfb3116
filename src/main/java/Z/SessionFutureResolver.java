package Z;

import K5.CallbackToFutureAdapter;
import app.futures.Completer;

/** Kind 0 and 1 keep the completers of the session's released and ready-to-release futures. */
public class SessionFutureResolver implements CallbackToFutureAdapter.Resolver {
	public final VideoEncoderSession session;
	public final int kind;

	public SessionFutureResolver(VideoEncoderSession session, int kind) {
		this.session = session;
		this.kind = kind;
	}

	@Override
	public void attachCompleter(Completer completer) {
		if (kind == 0) session.releasedCompleter = completer;
		else session.readyToReleaseCompleter = completer;
	}
}
