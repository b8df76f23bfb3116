/*
 * A CompletableFuture that setResult completes; calls after the first have no effect.
 */
package T5;

import java.util.concurrent.CompletableFuture;

public class TaskCompletionSource extends CompletableFuture<Object> {
	public void setResult(Object result) {
		complete(result);
	}
}
