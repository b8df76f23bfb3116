package f0;

import I.VideoProfile;

/** Encoder mime and profile. */
public class VideoMimeInfo {
	public String mimeType;
	public VideoProfile videoProfile;
}
