package P0;

import J5.o5_2;
import java.util.concurrent.ThreadPoolExecutor;

/** Passes the load result to the callback, then shuts the load executor down. */
public class k_2 {
	public final o5_2 a;
	public final ThreadPoolExecutor b;

	public k_2(o5_2 a, ThreadPoolExecutor b) {
		this.a = a;
		this.b = b;
	}

	public void a(Object metadata) {
		try {
			a.b(metadata);
		} finally {
			b.shutdown();
		}
	}

	public void b(Throwable t) {
		try {
			a.a(t);
		} finally {
			b.shutdown();
		}
	}
}
