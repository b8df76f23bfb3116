/*
 * Declares a callback that receives each new observed state value.
 */
package app.imaging;

public interface StateObserver {
	void onNewData(ObservedState value);
}
