package g0;

import C.DynamicRange;
import I.Timebase;
import I.VideoProfile;
import Z.VideoSpec;
import android.util.Range;
import android.util.Size;

/** Encoder config: mime, timebase, resolution, frame rates, dynamic range, data space, profile, video spec, frame rate, bitrate. */
public class VideoEncoderConfig {
	public String a;
	public Timebase b;
	public Size c;
	public Range d;
	public DynamicRange e;
	public VideoEncoderDataSpace f;
	public VideoProfile g;
	public VideoSpec h;
	public int i;
	public int j;
}
