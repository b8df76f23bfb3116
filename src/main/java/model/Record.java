package model;

import java.util.List;

/** Seven slots, filled in argument order; buildConfig names them. */
public class Record {
	public final Object firstExecutor, secondExecutor, thirdExecutor, fourthExecutor, firstListener, secondListener, pool;
	public final int kind;

	public Record(Object a, Object b, Object c, Object d, Object e, Object f, Object g, int kind) {
		firstExecutor = a;
		secondExecutor = b;
		thirdExecutor = c;
		fourthExecutor = d;
		firstListener = e;
		secondListener = f;
		pool = g;
		this.kind = kind;
	}

	public Record(Record a, Object b, Object c, List d, List e, List f, List g) {
		this(a, b, c, d, e, f, g, 0);
	}
}
