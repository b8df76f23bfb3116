package app.livedata;

import androidx.lifecycle.F_2;

import java.util.HashMap;
import java.util.Map;

/** A LiveData that takes its values from the sources added to it. */
public class MergedLiveData extends F_2 {
	public final Map sources = new HashMap<>();
}
