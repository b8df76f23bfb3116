/*
 * Adapts a LiveData observer to a value forwarder: each changed value goes straight to the
 * forwarder's accept method.
 */
package app.livedata;

import androidx.lifecycle.Observer;

public final class ForwardingObserver implements Observer {
	public final ValueForwarder forwarder;

	public ForwardingObserver(ValueForwarder forwarder) {
		this.forwarder = forwarder;
	}

	@Override
	public void onChanged(Object value) {
		forwarder.accept(value);
	}
}
