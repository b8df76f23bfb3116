/*
 * Each call to get builds a fresh VideoEncoderConfig from the six captured inputs, with an
 * unspecified data space and no profile set. The frame rate and bitrate are derived from the
 * expected frame-rate range and the surface size.
 */
package f0;

import C.DynamicRange;
import I.Timebase;
import Z.VideoSpec;
import android.util.Range;
import android.util.Size;
import g0.VideoEncoderConfig;
import g0.VideoEncoderDataSpace;
import java.util.function.Supplier;

/** The encoder config without a profile: bitrate at 0.2 bits a pixel per frame. */
public class VideoEncoderConfigDefaultResolver implements Supplier<Object> {
	public final String mimeType;
	public final Timebase inputTimebase;
	public final VideoSpec videoSpec;
	public final Size surfaceSize;
	public final DynamicRange dynamicRange;
	public final Range expectedFrameRateRange;

	public VideoEncoderConfigDefaultResolver(String mimeType, Timebase inputTimebase, VideoSpec videoSpec, Size surfaceSize, DynamicRange dynamicRange, Range expectedFrameRateRange) {
		this.mimeType = mimeType;
		this.inputTimebase = inputTimebase;
		this.videoSpec = videoSpec;
		this.surfaceSize = surfaceSize;
		this.dynamicRange = dynamicRange;
		this.expectedFrameRateRange = expectedFrameRateRange;
	}

	@Override
	public Object get() {
		VideoEncoderConfig r = new VideoEncoderConfig();
		r.mimeType = mimeType;
		r.inputTimebase = inputTimebase;
		r.resolution = surfaceSize;
		r.expectedFrameRateRange = expectedFrameRateRange;
		r.dynamicRange = dynamicRange;
		r.dataSpace = VideoEncoderDataSpace.UNSPECIFIED;
		r.videoSpec = videoSpec;
		// The upper end of the range becomes the fixed frame rate, and the cast throws
		// ClassCastException unless that end is an Integer.
		r.frameRate = (Integer) expectedFrameRateRange.getUpper();
		// The product is computed in int before dividing, then truncated. For example, 1920×1080
		// at 30 fps gives 2,073,600 × 30 / 5 = 12,441,600. It stays within int range only while
		// the product is below 2^31; 3840×2160 at 240 gives 1,990,656,000.
		r.bitrate = surfaceSize.getWidth() * surfaceSize.getHeight() * r.frameRate / 5;
		return r;
	}
}
