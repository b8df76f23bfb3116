package a9;

import I.C0_2;
import b0.b_2;

/** Kind 21 gives the state to the observer. */
public class d_2 implements Runnable {
	public final int a;
	public final C0_2 b;
	public final b_2 c;

	public d_2(int a, C0_2 b, b_2 c) {
		this.a = a;
		this.b = b;
		this.c = c;
	}

	@Override
	public void run() {
		b.onNewData(c);
	}
}
