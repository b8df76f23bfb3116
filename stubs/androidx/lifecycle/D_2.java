// Stand-in for AndroidX Lifecycle's LiveData: one value and its forever observers; tells its subclass when it gains its first and loses its last.
package androidx.lifecycle;

import java.util.LinkedHashSet;
import java.util.Set;

public class D_2 {
	private final Set<Observer> observers = new LinkedHashSet<>();
	private Object value;
	private boolean set;

	public Object getValue() {
		return value;
	}

	public void setValue(Object value) {
		this.value = value;
		set = true;
		for (Observer observer : observers.toArray(new Observer[0])) observer.onChanged(value);
	}

	public void observeForever(Observer observer) {
		if (!observers.add(observer)) return;
		if (observers.size() == 1) onActive();
		if (set) observer.onChanged(value);
	}

	public void removeObserver(Observer observer) {
		if (observers.remove(observer) && observers.isEmpty()) onInactive();
	}

	protected void onActive() {
	}

	protected void onInactive() {
	}

	public boolean hasActiveObservers() {
		return !observers.isEmpty();
	}
}
