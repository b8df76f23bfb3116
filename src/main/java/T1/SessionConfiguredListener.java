package T1;

import Z.SetupVideoTask;
import Z.VideoEncoderSession;
import app.logging.Logger;
import futures.FutureListener;

/** Kind 8: a session configured after the recorder moved on to another one is terminated. */
public class SessionConfiguredListener implements FutureListener {
	public final int a;
	public final SetupVideoTask b;
	public final VideoEncoderSession c;

	public SessionConfiguredListener(int a, SetupVideoTask b, VideoEncoderSession c) {
		this.a = a;
		this.b = b;
		this.c = c;
	}

	@Override
	public void onSuccess(Object result) {
		if (b.g.d0 != c) c.terminate();
	}

	@Override
	public void onFailure(Throwable e) {
		Logger.warn("Recorder", "VideoEncoderSession " + c + " was not configured.", e);
	}
}
