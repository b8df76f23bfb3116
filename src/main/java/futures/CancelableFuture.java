/*
 * A CompletableFuture of Object that adds nothing to it.
 */
package futures;

import java.util.concurrent.CompletableFuture;

public class CancelableFuture extends CompletableFuture<Object> {
}
