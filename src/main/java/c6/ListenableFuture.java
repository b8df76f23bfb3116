package c6;

import java.util.concurrent.CompletionStage;

/** A future. */
public interface ListenableFuture extends CompletionStage<Object> {
}
