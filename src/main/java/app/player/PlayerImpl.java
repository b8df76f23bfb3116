package app.player;

import app.analytics.AnalyticsCollector;
import app.media.Period;
import player.Player;

import java.util.ArrayList;
import java.util.List;

public class PlayerImpl implements Player {
	public int pendingOperationAcks;
	public boolean pendingDiscontinuity;
	public int pendingDiscontinuityReason;
	public PlaybackInfo playbackInfo = new PlaybackInfo();
	public int maskingWindowIndex = -1;
	public long maskingWindowPositionMs;
	public final List mediaSourceHolders = new ArrayList<>();
	public final Period period = new Period();
	public final AnalyticsCollector analyticsCollector = new AnalyticsCollector();

	/** Applies newInfo; the other arguments describe the change for player listeners, which this module does not hold. */
	public void updatePlaybackInfo(PlaybackInfo newInfo, int timelineChangeReason, boolean positionDiscontinuity, int discontinuityReason, long discontinuityWindowStartPositionUs, int oldMaskingWindowIndex, boolean repeatCurrentMediaItem) {
		playbackInfo = newInfo;
	}

	@Override
	public int getCurrentIndex() {
		// An empty timeline has no periods, so the masked index stands in (unset counts as the first item).
		if (playbackInfo.timeline.isEmpty()) return Math.max(maskingWindowIndex, 0);
		return playbackInfo.timeline.getPeriodByUid(playbackInfo.periodId.periodUid, period).windowIndex;
	}

	@Override
	public int getPlaybackState() {
		return playbackInfo.playbackState;
	}

	/** Playing: ready (state 3) and asked to play. */
	@Override
	public boolean isPlaying() {
		return playbackInfo.playbackState == 3 && playbackInfo.playWhenReady;
	}
}
