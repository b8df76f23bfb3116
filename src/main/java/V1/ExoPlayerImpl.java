package V1;

import O1.Player;

/** Player; a is the current timeline. */
public class ExoPlayerImpl implements Player {
	public Object timeline;

	public Object getCurrentTimeline() {
		return timeline;
	}
}
