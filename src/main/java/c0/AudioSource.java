/*
 * Audio source state, which starts as CONFIGURED, plus the executor and the callback that receive
 * its notifications.
 */
package c0;

import L.DirectExecutor;
import X1.AudioSourceCallback;

public class AudioSource {
	public State state = State.CONFIGURED;
	public DirectExecutor callbackExecutor;
	public AudioSourceCallback audioSourceCallback;

	public enum State {
		CONFIGURED, STARTED, PAUSED, RELEASED
	}
}
