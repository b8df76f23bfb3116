/*
 * Owns one CodecState, which holds a MediaCodec reference.
 */
package media;

import android.media.MediaCodec;

public class EncoderSession {
	public final CodecState state = new CodecState();

	public static class CodecState {
		public MediaCodec codec;
	}
}
