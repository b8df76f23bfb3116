package g0;

/** BT709 is set when the codec default is not to be trusted. */
public final class VideoEncoderDataSpace {
	public static final VideoEncoderDataSpace UNSPECIFIED = new VideoEncoderDataSpace();
	public static final VideoEncoderDataSpace BT709 = new VideoEncoderDataSpace();
}
