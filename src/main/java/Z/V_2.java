package Z;

import C.Y0_2;
import app.futures.Completer;
import java.util.concurrent.Executor;
import java.util.function.Function;

/** VideoEncoderSession: e builds its encoder n on c for request f; k and m complete its futures j and l. */
public class V_2 {
	public U_2 i = U_2.NOT_INITIALIZED;
	public final Function e;
	public final Executor b;
	public final Executor c;
	public Y0_2 f;
	public k0.k_2 j;
	public k0.k_2 l;
	public Completer k;
	public Completer m;
	public g0.y_2 n;

	public V_2(Function e, Executor b, Executor c) {
		this.e = e;
		this.b = b;
		this.c = c;
	}

	public void terminate() {
		i = U_2.RELEASED;
		if (n != null) n.g();
		if (k != null) k.set(null);
		if (m != null) m.set(null);
	}
}
