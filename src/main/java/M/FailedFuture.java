package M;

import c6.ListenableFuture;
import java.util.concurrent.CompletableFuture;

/** Kind 1: a future already failed with the given throwable. */
public class FailedFuture extends CompletableFuture<Object> implements ListenableFuture {
	public final int kind;

	public FailedFuture(Throwable t, int kind) {
		this.kind = kind;
		completeExceptionally(t);
	}
}
