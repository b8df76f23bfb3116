package app.futures;

import java.util.concurrent.CompletableFuture;

/** A future that a {@link Completer} completes. */
public class CallbackFuture extends CompletableFuture<Object> {
}
