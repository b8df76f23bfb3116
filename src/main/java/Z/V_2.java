package Z;

import java.util.concurrent.Executor;

/** VideoEncoderSession. */
public class V_2 {
	public U_2 i = U_2.NOT_INITIALIZED;
	public final Object e;
	public final Executor b;
	public final Object c;

	public V_2(Object e, Executor b, Object c) {
		this.e = e;
		this.b = b;
		this.c = c;
	}

	public void terminate() {
		i = U_2.RELEASED;
	}
}
