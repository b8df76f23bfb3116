package V1;

import O1.Player;

/** Player; a is the current timeline. */
public class ExoPlayerImpl implements Player {
	public Object a;

	public Object f0() {
		return a;
	}
}
