package M6;

import C.DynamicRange;
import I.Timebase;
import I.VideoProfile;
import Z.VideoSpec;
import android.util.Range;
import android.util.Size;

/** Kind 14: the encoder config for a resolved profile. */
public class VideoEncoderConfigVideoProfileResolver extends f0.VideoEncoderConfigDefaultResolver {
	public final VideoProfile g;
	public final int h;

	public VideoEncoderConfigVideoProfileResolver(String a, Timebase b, VideoSpec c, Size d, VideoProfile g, DynamicRange e, Range f, int h) {
		super(a, b, c, d, e, f);
		this.g = g;
		this.h = h;
	}

	@Override
	public Object get() {
		g0.VideoEncoderConfig config = (g0.VideoEncoderConfig) super.get();
		config.g = g;
		return config;
	}
}
