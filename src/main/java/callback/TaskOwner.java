/*
 * Receives a single complete call with no arguments and no result.
 */
package callback;

public interface TaskOwner {
	void complete();
}
