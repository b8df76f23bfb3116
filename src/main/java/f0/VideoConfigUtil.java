package f0;

import C.DynamicRange;
import I.VideoProfile;
import Z.MediaSpec;
import java.util.Map;

public final class VideoConfigUtil {
	/** The AVC encoder, with the profile that profiles holds for the dynamic range. */
	public static VideoMimeInfo resolveVideoMimeInfo(DynamicRange range, MediaSpec spec, Map profiles) {
		VideoMimeInfo info = new VideoMimeInfo();
		info.mimeType = "video/avc";
		info.videoProfile = (VideoProfile) profiles.get(range);
		return info;
	}
}
