/*
 * Stores a configured encoder on its session and moves the session from initializing to ready. A
 * failed configuration is logged, then the session is terminated.
 */
package P5;

import Z.VideoEncoderState;
import Z.VideoEncoderSession;
import app.logging.Logger;
import futures.FutureListener;

/** Kind 24: the session's encoder is ready, or the session ends. */
public class EncoderReadyListener implements FutureListener {
	public final VideoEncoderSession session;
	public final int kind;

	public EncoderReadyListener(VideoEncoderSession session, int kind) {
		this.session = session;
		this.kind = kind;
	}

	@Override
	public void onSuccess(Object encoder) {
		session.videoEncoder = (g0.EncoderImpl) encoder;
		// Any other state, such as RELEASED, is left unchanged, but the encoder is still stored.
		if (session.state == VideoEncoderState.INITIALIZING) session.state = VideoEncoderState.READY;
	}

	@Override
	public void onFailure(Throwable e) {
		Logger.warn("VideoEncoderSession", "VideoEncoder configuration failed.", e);
		session.terminate();
	}
}
