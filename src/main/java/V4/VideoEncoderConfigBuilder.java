/*
 * Gathers encoder settings in public fields and copies them into a fresh config on each call to
 * build.
 */
package V4;

import C.DynamicRange;
import I.Timebase;
import I.VideoProfile;
import Z.VideoSpec;
import android.util.Range;
import android.util.Size;
import g0.VideoEncoderDataSpace;

/** Builder of a VideoEncoderConfig. */
public class VideoEncoderConfigBuilder {
	public String mimeType;
	public Timebase inputTimebase;
	public DynamicRange dynamicRange;
	public Size resolution;
	public Range expectedFrameRateRange;
	public VideoEncoderDataSpace dataSpace;
	public VideoProfile profile;
	public VideoSpec videoSpec;
	/**
	 * Recorder's factory passes frameRate and bitrate into the codec format as its frame rate and
	 * bit rate.
	 */
	public int frameRate;
	public int bitrate;

	/**
	 * Each call returns a new config. Unset fields come through as null or 0, and no field is
	 * checked.
	 */
	public g0.VideoEncoderConfig build() {
		g0.VideoEncoderConfig r = new g0.VideoEncoderConfig();
		r.mimeType = mimeType;
		r.inputTimebase = inputTimebase;
		r.resolution = resolution;
		r.expectedFrameRateRange = expectedFrameRateRange;
		r.dynamicRange = dynamicRange;
		r.dataSpace = dataSpace;
		r.profile = profile;
		r.videoSpec = videoSpec;
		r.frameRate = frameRate;
		r.bitrate = bitrate;
		return r;
	}
}
