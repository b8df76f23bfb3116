package g0;

import android.media.MediaCodec;
import android.media.MediaFormat;

/** Encoder: a is its log tag, g its input, f its codec configured with b. */
public class EncoderImpl {
	public InternalState w = InternalState.CONFIGURED;
	public String a;
	public Object g;
	public boolean E;
	public MediaCodec f;
	public MediaFormat b;
	public boolean t;
	public boolean D;

	public void g() {
		f.release();
		k(InternalState.RELEASED);
	}

	public void i() {
		f.reset();
		f.configure(b, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
	}

	public void k(InternalState state) {
		w = state;
	}

	public void m() {
		// After a flush the codec is still running.
		if (!D) f.start();
		D = false;
		k(InternalState.STARTED);
	}

	public void f() {
		k(InternalState.PAUSED);
	}
}
