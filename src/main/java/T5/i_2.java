package T5;

import java.util.concurrent.CompletableFuture;

/** Task completion source. */
public class i_2 extends CompletableFuture<Object> {
	public void b(Object result) {
		complete(result);
	}
}
