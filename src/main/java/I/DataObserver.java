/*
 * A callback that receives each new value as an untyped object.
 */
package I;

public interface DataObserver {
	void onNewData(Object value);
}
