/*
 * A CompletionStage of Object that adds nothing to it.
 */
package c6;

import java.util.concurrent.CompletionStage;

public interface ListenableFuture extends CompletionStage<Object> {
}
