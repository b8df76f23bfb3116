package app.livedata;

import androidx.lifecycle.Source;
import androidx.lifecycle.MutableLiveData;

import java.util.HashMap;
import java.util.Map;

/** A LiveData that takes its values from the sources added to it, observing them while it has observers. */
public class MergedLiveData extends MutableLiveData {
	public final Map sources = new HashMap<>();

	@Override
	protected void onActive() {
		sources.forEach((source, entry) -> ((MutableLiveData) source).observeForever((Source) entry));
	}

	@Override
	protected void onInactive() {
		sources.forEach((source, entry) -> ((MutableLiveData) source).removeObserver((Source) entry));
	}
}
