package app.replies;

import app.functions.Consumer;

/** Result of a call to Dart. Kind 11 is fire-and-forget: the result is discarded. */
public final class ResultCallback implements Consumer<Object> {
	public final int kind;

	public ResultCallback(int kind) {
		this.kind = kind;
	}

	@Override
	public void accept(Object result) {
	}
}
