package f0;

import C.DynamicRange;
import I.VideoProfile;
import Z.MediaSpec;
import java.util.Map;

public final class VideoConfigUtil {
	/** The AVC encoder, with the profile that profiles holds for the dynamic range. */
	public static VideoMimeInfo resolveVideoMimeInfo(DynamicRange range, MediaSpec spec, Map profiles) {
		VideoMimeInfo b = new VideoMimeInfo();
		b.mimeType = "video/avc";
		b.videoProfile = (VideoProfile) profiles.get(range);
		return b;
	}
}
