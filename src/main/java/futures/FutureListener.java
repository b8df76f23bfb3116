/*
 * Receives either a result on success or a Throwable on failure.
 */
package futures;

public interface FutureListener {
	void onSuccess(Object result);

	void onFailure(Throwable e);
}
