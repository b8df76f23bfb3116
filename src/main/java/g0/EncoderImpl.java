/*
 * Moves a MediaCodec between CONFIGURED, STARTED, PAUSED and RELEASED, recording each state
 * through setState. The flushed flag makes start skip MediaCodec.start once and then clears it.
 */
package g0;

import android.media.MediaCodec;
import android.media.MediaFormat;

public class EncoderImpl {
	public InternalState state = InternalState.CONFIGURED;
	public String tag;
	public Object encoderInput;
	public boolean E;
	public MediaCodec mediaCodec;
	public MediaFormat mediaFormat;
	public boolean t;
	public boolean flushed;

	public void releaseInternal() {
		// The codec cannot be used after release, so the state becomes RELEASED only after this
		// call succeeds.
		mediaCodec.release();
		setState(InternalState.RELEASED);
	}

	public void reset() {
		// MediaCodec.reset leaves the codec uninitialized, so it must be configured again with the
		// stored format before it can start.
		mediaCodec.reset();
		mediaCodec.configure(mediaFormat, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
	}

	public void setState(InternalState state) {
		this.state = state;
	}

	public void start() {
		// After a flush the codec is still running.
		if (!flushed) mediaCodec.start();
		flushed = false;
		setState(InternalState.STARTED);
	}

	public void pause() {
		setState(InternalState.PAUSED);
	}
}
