package P5;

import Z.VideoEncoderState;
import Z.VideoEncoderSession;
import app.logging.Logger;
import futures.FutureListener;

/** Kind 24: the session's encoder is ready, or the session ends. */
public class EncoderReadyListener implements FutureListener {
	public final VideoEncoderSession a;
	public final int b;

	public EncoderReadyListener(VideoEncoderSession a, int b) {
		this.a = a;
		this.b = b;
	}

	@Override
	public void onSuccess(Object encoder) {
		a.n = (g0.EncoderImpl) encoder;
		if (a.i == VideoEncoderState.INITIALIZING) a.i = VideoEncoderState.READY;
	}

	@Override
	public void onFailure(Throwable e) {
		Logger.warn("VideoEncoderSession", "VideoEncoder configuration failed.", e);
		a.terminate();
	}
}
