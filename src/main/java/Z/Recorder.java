/*
 * Holds a recorder's current encoder session, executors, media spec and profiles. It also supplies
 * the default factory, which builds a MediaFormat from a config, creates a codec for the MIME type
 * and configures it to encode from a surface.
 */
package Z;

import g0.VideoEncoderConfig;
import g0.SurfaceInput;
import g0.EncoderImpl;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Function;

/** videoEncoderFactory builds an encoder from a config on executor; videoProfiles maps a dynamic range to its profile. */
public class Recorder {
	/**
	 * Starts as a session built with null factory and executors, so the field is non-null from
	 * construction.
	 */
	public VideoEncoderSession videoEncoderSession = new VideoEncoderSession(null, null, null);
	public Function videoEncoderFactory = Recorder::createVideoEncoder;
	public Executor executor;
	public Executor sequentialExecutor;
	public AtomicReference mediaSpec;
	public Map videoProfiles;
	public boolean applyDataSpaceFix;
	public VideoEncoderConfig videoEncoderConfig;

	/**
	 * Returns the reference's current value without waiting or copying.
	 */
	public static Object getObservableData(AtomicReference r) {
		return r.get();
	}

	/** The surface-fed video encoder over a codec configured for the config. */
	static EncoderImpl createVideoEncoder(Object config) {
		VideoEncoderConfig cfg = (VideoEncoderConfig) config;
		EncoderImpl enc = new EncoderImpl();
		enc.tag = "VideoEncoder";
		enc.encoderInput = new SurfaceInput();
		// Width and height come from the config's resolution, so a null resolution throws here.
		enc.mediaFormat = MediaFormat.createVideoFormat(cfg.mimeType, cfg.resolution.getWidth(), cfg.resolution.getHeight());
		enc.mediaFormat.setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface);
		enc.mediaFormat.setInteger(MediaFormat.KEY_FRAME_RATE, cfg.frameRate);
		enc.mediaFormat.setInteger(MediaFormat.KEY_BIT_RATE, cfg.bitrate);
		// Asks for one key frame per second of video.
		enc.mediaFormat.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, 1);
		try {
			enc.mediaCodec = MediaCodec.createEncoderByType(cfg.mimeType);
		} catch (IOException x) {
			// Wrapping the IOException unchecked lets it escape through Function.
			// ConfigureEncoderResolver then catches it as a RuntimeException and fails the future.
			throw new UncheckedIOException(x);
		}
		// Null surface and crypto arguments, plus the encode flag, set the codec up as an encoder.
		enc.mediaCodec.configure(enc.mediaFormat, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
		return enc;
	}
}
