/*
 * Marks a LiveData Observer type; it adds no methods.
 */
package I;

import androidx.lifecycle.Observer;

public interface LiveDataObserverAdapter extends Observer {
}
