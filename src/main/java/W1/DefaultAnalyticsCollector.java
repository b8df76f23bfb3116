/*
 * Holds a player and a queue tracker; it has no behaviour.
 */
package W1;

import O1.Player;
import l6.MediaPeriodQueueTracker;

public class DefaultAnalyticsCollector {
	public Player player;
	public MediaPeriodQueueTracker mediaPeriodQueueTracker;
}
