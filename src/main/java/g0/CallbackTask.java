/*
 * A Runnable that calls a on its stored EncoderCallback each time it runs, and also stores an int
 * kind.
 */
package g0;

public class CallbackTask implements Runnable {
	public final EncoderCallback callback;
	public final int kind;

	public CallbackTask(EncoderCallback callback, int kind) {
		this.callback = callback;
		this.kind = kind;
	}

	@Override
	public void run() {
		callback.a();
	}
}
