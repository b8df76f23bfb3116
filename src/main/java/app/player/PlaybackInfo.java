package app.player;

import app.media.Timeline;
import app.source.MediaPeriodId;

public class PlaybackInfo {
	public Timeline timeline;
	public MediaPeriodId periodId;
	public long discontinuityStartPositionUs;
	public long positionUs;
	public int playbackState;
	public boolean playWhenReady;
}
