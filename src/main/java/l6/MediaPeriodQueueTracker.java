/*
 * Keeps the period queue, the current, playing and reading periods, and a map from period ids to
 * timelines. updateMediaPeriodTimelines puts one timeline for every id in the queue, which must
 * already be an ImmutableList.
 */
package l6;

import O1.Player;
import O1.Period;
import com.google.common.collect.ImmutableList;
import l2.MediaPeriodId;
import java.util.HashMap;

public class MediaPeriodQueueTracker {
	public Object period;
	public Object mediaPeriodQueue;
	public Object currentPlayerMediaPeriod;
	public Object playingMediaPeriod;
	public MediaPeriodId readingMediaPeriod;
	public final HashMap<Object, Object> mediaPeriodTimelines = new HashMap<>();

	/** The playing period if queued, else the queue's first. */
	public static MediaPeriodId findCurrentPlayerMediaPeriodInQueue(Player player, ImmutableList queue, MediaPeriodId playing, Period period) {
		// An empty queue returns playing unchanged, even when it is null. l2.MediaPeriodId
		// declares no equals, so contains matches only the same instance.
		if (queue.contains(playing) || queue.isEmpty()) return playing;
		return (MediaPeriodId) queue.get(0);
	}

	public void updateMediaPeriodTimelines(Object timeline) {
		for (Object id : (ImmutableList) mediaPeriodQueue) mediaPeriodTimelines.put(id, timeline);
	}
}
