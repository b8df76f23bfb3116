package app.player;

import app.media.Timeline;
import app.source.MediaPeriodId;

/** Starts as the info of an empty timeline, idle (state 1). */
public class PlaybackInfo {
	public Timeline timeline = new PlaylistTimeline();
	public MediaPeriodId periodId;
	public long discontinuityStartPositionUs;
	public long positionUs;
	public int playbackState = 1;
	public boolean playWhenReady;
}
