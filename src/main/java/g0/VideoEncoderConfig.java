/*
 * Plain mutable encoder settings: MIME type, timebase, resolution, frame-rate range, dynamic
 * range, data space, profile and spec, plus the chosen frame rate and bitrate as ints.
 */
package g0;

import C.DynamicRange;
import I.Timebase;
import I.VideoProfile;
import Z.VideoSpec;
import android.util.Range;
import android.util.Size;

public class VideoEncoderConfig {
	public String mimeType;
	public Timebase inputTimebase;
	public Size resolution;
	public Range expectedFrameRateRange;
	public DynamicRange dynamicRange;
	public VideoEncoderDataSpace dataSpace;
	public VideoProfile profile;
	public VideoSpec videoSpec;
	public int frameRate;
	public int bitrate;
}
