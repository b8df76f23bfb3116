/*
 * A player whose current timeline is whatever its public field holds.
 */
package V1;

import O1.Player;

public class ExoPlayerImpl implements Player {
	public Object timeline;

	public Object getCurrentTimeline() {
		return timeline;
	}
}
