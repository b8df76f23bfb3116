// Stand-in for AndroidX Lifecycle's LiveData: one value and its forever observers.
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
		if (observers.add(observer) && set) observer.onChanged(value);
	}

	public void removeObserver(Observer observer) {
		observers.remove(observer);
	}

	public boolean hasActiveObservers() {
		return !observers.isEmpty();
	}
}
