package g0;

import android.media.MediaCodec;
import android.media.MediaFormat;

/** Encoder: a is its log tag, g its input, f its codec configured with b. */
public class y_2 {
	public u_2 w = u_2.CONFIGURED;
	public String a;
	public Object g;
	public boolean E;
	public MediaCodec f;
	public MediaFormat b;
	public boolean t;
	public boolean D;

	public void g() {
		f.release();
		k(u_2.RELEASED);
	}

	public void i() {
		f.reset();
		f.configure(b, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
	}

	public void k(u_2 state) {
		w = state;
	}

	public void m() {
		// After a flush the codec is still running.
		if (!D) f.start();
		D = false;
		k(u_2.STARTED);
	}

	public void f() {
		k(u_2.PAUSED);
	}
}
