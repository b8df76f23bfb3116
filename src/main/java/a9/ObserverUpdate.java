package a9;

import I.DataObserver;
import b0.ObservedState;

/** Kind 21 gives the state to the observer. */
public class ObserverUpdate implements Runnable {
	public final int a;
	public final DataObserver b;
	public final ObservedState c;

	public ObserverUpdate(int a, DataObserver b, ObservedState c) {
		this.a = a;
		this.b = b;
		this.c = c;
	}

	@Override
	public void run() {
		b.onNewData(c);
	}
}
