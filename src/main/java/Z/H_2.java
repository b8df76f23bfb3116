package Z;

import g0.c_2;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Function;

/** Recorder: e builds an encoder from a config on c, E holds the media spec, v maps a dynamic range to its profile. */
public class H_2 {
	public V_2 d0;
	public Function e;
	public Executor c;
	public Executor d;
	public AtomicReference E;
	public Map v;
	public boolean l0;
	public c_2 e0_3;

	public static Object l(AtomicReference r) {
		return r.get();
	}
}
