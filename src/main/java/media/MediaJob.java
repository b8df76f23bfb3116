package media;

import android.media.MediaCodec;

public class MediaJob {
	public MediaCodec codec;

	/** Stops and releases the codec; throws when there is none or it cannot stop. */
	public void finish() {
		codec.stop();
		codec.release();
	}
}
