/*
 * A CallbackFuture that is also a ListenableFuture, with no members of its own.
 */
package k0;

import app.futures.CallbackFuture;
import c6.ListenableFuture;

public class SafeFuture extends CallbackFuture implements ListenableFuture {
}
