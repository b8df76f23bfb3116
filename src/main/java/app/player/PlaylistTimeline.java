package app.player;

import app.media.Period;
import app.media.Timeline;

/** The playlist's timelines in order, one per playlist item. */
public class PlaylistTimeline extends Timeline {
	public Timeline[] timelines = {};

	@Override
	public boolean isEmpty() {
		for (Timeline t : timelines) if (!t.isEmpty()) return false;
		return true;
	}

	/** The item whose timeline has the period fills it; its windowIndex is that item's index. */
	@Override
	public Period getPeriodByUid(Object periodUid, Period period) {
		for (int i = 0; i < timelines.length; i++) {
			if (timelines[i].getPeriodByUid(periodUid, period) != null) {
				period.windowIndex = i;
				return period;
			}
		}
		return null;
	}
}
