/*
 * Reacts to a session's configuration future. A session that finishes configuring but is no longer
 * the recorder's current one is terminated. A failure is only logged.
 */
package T1;

import Z.SetupVideoTask;
import Z.VideoEncoderSession;
import app.logging.Logger;
import futures.FutureListener;

/** Kind 8: a session configured after the recorder moved on to another one is terminated. */
public class SessionConfiguredListener implements FutureListener {
	public final int kind;
	public final SetupVideoTask task;
	public final VideoEncoderSession session;

	public SessionConfiguredListener(int kind, SetupVideoTask task, VideoEncoderSession session) {
		this.kind = kind;
		this.task = task;
		this.session = session;
	}

	@Override
	public void onSuccess(Object result) {
		// The comparison is by reference, so only the exact current session object is kept.
		if (task.recorder.videoEncoderSession != session) session.terminate();
	}

	@Override
	public void onFailure(Throwable e) {
		Logger.warn("Recorder", "VideoEncoderSession " + session + " was not configured.", e);
	}
}
