// Stand-in for AndroidX Lifecycle's LiveData: one value and its forever observers; tells its subclass when it gains its first and loses its last.
package androidx.lifecycle;

import java.util.LinkedHashMap;
import java.util.Map;

public class LiveData {
	/** Each observer with the version of the last value it received; version 0 is no value. */
	private final Map<Observer, Integer> observers = new LinkedHashMap<>();
	private Object value;
	private int version;

	public Object getValue() {
		return value;
	}

	public void setValue(Object value) {
		this.value = value;
		version++;
		for (Observer observer : observers.keySet().toArray(new Observer[0])) dispatch(observer);
	}

	public void observeForever(Observer observer) {
		if (observers.putIfAbsent(observer, 0) != null) return;
		if (observers.size() == 1) onActive();
		dispatch(observer);
	}

	/** Hands the observer the value unless it already received this version. */
	private void dispatch(Observer observer) {
		Integer seen = observers.get(observer);
		if (seen == null || seen >= version) return;
		observers.put(observer, version);
		observer.onChanged(value);
	}

	public void removeObserver(Observer observer) {
		if (observers.remove(observer) != null && observers.isEmpty()) onInactive();
	}

	protected void onActive() {
	}

	protected void onInactive() {
	}

	public boolean hasActiveObservers() {
		return !observers.isEmpty();
	}
}
