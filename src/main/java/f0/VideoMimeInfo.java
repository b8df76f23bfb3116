/*
 * Pairs a MIME type string with a video profile.
 */
package f0;

import I.VideoProfile;

public class VideoMimeInfo {
	public String mimeType;
	public VideoProfile videoProfile;
}
