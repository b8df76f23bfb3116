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

/** Recorder: e builds an encoder from a config on c, E holds the media spec, v maps a dynamic range to its profile. */
public class Recorder {
	public VideoEncoderSession d0 = new VideoEncoderSession(null, null, null);
	public Function e = Recorder::a;
	public Executor c;
	public Executor d;
	public AtomicReference E;
	public Map v;
	public boolean l0;
	public VideoEncoderConfig e0_3;

	public static Object l(AtomicReference r) {
		return r.get();
	}

	/** The surface-fed video encoder over a codec configured for the config. */
	static EncoderImpl a(Object config) {
		VideoEncoderConfig cfg = (VideoEncoderConfig) config;
		EncoderImpl enc = new EncoderImpl();
		enc.a = "VideoEncoder";
		enc.g = new SurfaceInput();
		enc.b = MediaFormat.createVideoFormat(cfg.a, cfg.c.getWidth(), cfg.c.getHeight());
		enc.b.setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface);
		enc.b.setInteger(MediaFormat.KEY_FRAME_RATE, cfg.i);
		enc.b.setInteger(MediaFormat.KEY_BIT_RATE, cfg.j);
		enc.b.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, 1);
		try {
			enc.f = MediaCodec.createEncoderByType(cfg.a);
		} catch (IOException x) {
			throw new UncheckedIOException(x);
		}
		enc.f.configure(enc.b, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
		return enc;
	}
}
