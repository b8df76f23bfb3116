package events;

import app.functions.Consumer;

/** Holds a state and publishes each update to its listener. */
public class StateHolder {
	public Object state;
	public Consumer<Object> listener;

	public void update(Object newState) {
		state = newState;
		if (listener != null) {
			listener.accept(newState);
		}
	}
}
