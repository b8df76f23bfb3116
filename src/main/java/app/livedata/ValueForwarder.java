package app.livedata;

import app.functions.Consumer;

/** Kind 0: a source's value becomes the mediator's value. */
public final class ValueForwarder implements Consumer<Object> {
	public final MergedLiveData mediator;
	public final int kind;

	public ValueForwarder(MergedLiveData mediator, int kind) {
		this.mediator = mediator;
		this.kind = kind;
	}

	@Override
	public void accept(Object value) {
		mediator.setValue(value);
	}
}
