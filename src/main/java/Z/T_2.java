package Z;

import K5.F_2;
import app.futures.Completer;

/** Kind 0 and 1 keep the completers of the session's futures j and l. */
public class T_2 implements F_2.Resolver {
	public final V_2 a;
	public final int b;

	public T_2(V_2 a, int b) {
		this.a = a;
		this.b = b;
	}

	@Override
	public void a(Completer completer) {
		if (b == 0) a.k = completer;
		else a.m = completer;
	}
}
