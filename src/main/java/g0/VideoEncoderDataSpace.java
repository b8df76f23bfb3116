package g0;

/** Data space: d is the codec default, f the one set when the default is not to be trusted. */
public final class VideoEncoderDataSpace {
	public static final VideoEncoderDataSpace d = new VideoEncoderDataSpace();
	public static final VideoEncoderDataSpace f = new VideoEncoderDataSpace();
}
