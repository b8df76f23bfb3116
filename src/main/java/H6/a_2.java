package H6;

import C.Y0_2;
import K5.F_2;
import Z.V_2;
import app.futures.Completer;
import g0.c_2;

/** Kind 4: builds the session's encoder from the config on the session's executor c; the encoder services the request. */
public class a_2 implements F_2.Resolver {
	public final int a;
	public final V_2 b;
	public final Y0_2 c;
	public final c_2 d;

	public a_2(int a, V_2 b, Y0_2 c, c_2 d) {
		this.a = a;
		this.b = b;
		this.c = c;
		this.d = d;
	}

	@Override
	public void a(Completer completer) {
		b.c.execute(() -> {
			try {
				Object encoder = b.e.apply(d);
				c.e = true;
				completer.set(encoder);
			} catch (RuntimeException e) {
				completer.setException(e);
			}
		});
	}
}
