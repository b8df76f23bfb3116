package g0;

/** Data space: d is the codec default, f the one set when the default is not to be trusted. */
public final class VideoEncoderDataSpace {
	public static final VideoEncoderDataSpace UNSPECIFIED = new VideoEncoderDataSpace();
	public static final VideoEncoderDataSpace BT709 = new VideoEncoderDataSpace();
}
