package P5;

import Z.U_2;
import Z.V_2;
import app.logging.Logger;
import futures.FutureListener;

/** Kind 24: the session's encoder is ready, or the session ends. */
public class x1_2 implements FutureListener {
	public final V_2 a;
	public final int b;

	public x1_2(V_2 a, int b) {
		this.a = a;
		this.b = b;
	}

	@Override
	public void onSuccess(Object encoder) {
		a.n = (g0.y_2) encoder;
		if (a.i == U_2.INITIALIZING) a.i = U_2.READY;
	}

	@Override
	public void onFailure(Throwable e) {
		Logger.warn("VideoEncoderSession", "VideoEncoder configuration failed.", e);
		a.terminate();
	}
}
