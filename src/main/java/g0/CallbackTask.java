package g0;

public class CallbackTask implements Runnable {
	public final EncoderCallback a;
	public final int b;

	public CallbackTask(EncoderCallback a, int b) {
		this.a = a;
		this.b = b;
	}

	@Override
	public void run() {
		a.a();
	}
}
