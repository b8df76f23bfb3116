package c0;

import L.DirectExecutor;
import X1.AudioSourceCallback;

/** Audio source. */
public class AudioSource {
	public State g = State.CONFIGURED;
	public DirectExecutor j_2;
	public AudioSourceCallback k;

	public enum State {
		CONFIGURED, STARTED, PAUSED, RELEASED
	}
}
