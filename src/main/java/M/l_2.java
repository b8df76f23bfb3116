package M;

import c6.v_2;
import java.util.concurrent.CompletableFuture;

/** Kind 1: a future already failed with t. */
public class l_2 extends CompletableFuture<Object> implements v_2 {
	public final int a;

	public l_2(Throwable t, int a) {
		this.a = a;
		completeExceptionally(t);
	}
}
