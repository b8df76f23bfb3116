/*
 * Resolves an encoder config the same way the parent does, then stamps the resolved video profile
 * onto it.
 */
package M6;

import C.DynamicRange;
import I.Timebase;
import I.VideoProfile;
import Z.VideoSpec;
import android.util.Range;
import android.util.Size;

/** Kind 14: the encoder config for a resolved profile. */
public class VideoEncoderConfigVideoProfileResolver extends f0.VideoEncoderConfigDefaultResolver {
	public final VideoProfile videoProfile;
	public final int kind;

	public VideoEncoderConfigVideoProfileResolver(String mimeType, Timebase inputTimebase, VideoSpec videoSpec, Size surfaceSize, VideoProfile videoProfile, DynamicRange dynamicRange, Range expectedFrameRateRange, int kind) {
		super(mimeType, inputTimebase, videoSpec, surfaceSize, dynamicRange, expectedFrameRateRange);
		this.videoProfile = videoProfile;
		this.kind = kind;
	}

	@Override
	public Object get() {
		// The cast assumes the parent returns a VideoEncoderConfig; any other type throws
		// ClassCastException.
		g0.VideoEncoderConfig config = (g0.VideoEncoderConfig) super.get();
		// This assignment comes after the parent builds the config, so it replaces any profile the
		// parent set.
		config.profile = videoProfile;
		return config;
	}
}
