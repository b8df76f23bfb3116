/*
 * Receives a completion notice with no result and no error.
 */
package listeners;

public interface CompletionListener {
	void onComplete();
}
