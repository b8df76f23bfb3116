package g0;

public class v_2 implements Runnable {
	public final l_2 a;
	public final int b;

	public v_2(l_2 a, int b) {
		this.a = a;
		this.b = b;
	}

	@Override
	public void run() {
		a.a();
	}
}
