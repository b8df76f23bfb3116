package T1;

import Z.F_2;
import Z.V_2;
import app.logging.Logger;
import futures.FutureListener;

/** Kind 8: a session configured after the recorder moved on to another one is terminated. */
public class y_2 implements FutureListener {
	public final int a;
	public final F_2 b;
	public final V_2 c;

	public y_2(int a, F_2 b, V_2 c) {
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
