package Z;

import g0.c_2;
import g0.x_2;
import g0.y_2;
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
public class H_2 {
	public V_2 d0 = new V_2(null, null, null);
	public Function e = H_2::a;
	public Executor c;
	public Executor d;
	public AtomicReference E;
	public Map v;
	public boolean l0;
	public c_2 e0_3;

	public static Object l(AtomicReference r) {
		return r.get();
	}

	/** The surface-fed video encoder over a codec configured for the config. */
	static y_2 a(Object config) {
		c_2 cfg = (c_2) config;
		y_2 enc = new y_2();
		enc.a = "VideoEncoder";
		enc.g = new x_2();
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
