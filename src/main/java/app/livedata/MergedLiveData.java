package app.livedata;

import androidx.lifecycle.E_2;
import androidx.lifecycle.F_2;

import java.util.HashMap;
import java.util.Map;

/** A LiveData that takes its values from the sources added to it, observing them while it has observers. */
public class MergedLiveData extends F_2 {
	public final Map sources = new HashMap<>();

	@Override
	protected void onActive() {
		sources.forEach((source, entry) -> ((F_2) source).observeForever((E_2) entry));
	}

	@Override
	protected void onInactive() {
		sources.forEach((source, entry) -> ((F_2) source).removeObserver((E_2) entry));
	}
}
