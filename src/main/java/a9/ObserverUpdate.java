/*
 * A Runnable that hands the stored state to the stored observer, so the update can be posted to
 * any executor.
 */
package a9;

import I.DataObserver;
import b0.ObservedState;

/** Kind 21 gives the state to the observer. */
public class ObserverUpdate implements Runnable {
	public final int kind;
	public final DataObserver observer;
	public final ObservedState state;

	public ObserverUpdate(int kind, DataObserver observer, ObservedState state) {
		this.kind = kind;
		this.observer = observer;
		this.state = state;
	}

	@Override
	public void run() {
		observer.onNewData(state);
	}
}
