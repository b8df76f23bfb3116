package c0;

import L.i_2;
import X1.l_2;

/** Audio source. */
public class d_2 {
	public State g = State.CONFIGURED;
	public i_2 j_2;
	public l_2 k;

	public enum State {
		CONFIGURED, STARTED, PAUSED, RELEASED
	}
}
