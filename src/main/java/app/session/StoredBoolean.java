package app.session;

import android.content.SharedPreferences;

/** A boolean kept in SharedPreferences under key; false when unset. */
public class StoredBoolean {
	public final SharedPreferences prefs;
	public final String key;

	public StoredBoolean(SharedPreferences prefs, String key) {
		this.prefs = prefs;
		this.key = key;
	}

	public boolean get() {
		return prefs.getBoolean(key, false);
	}

	public void set(boolean value) {
		prefs.edit().putBoolean(key, value).apply();
	}
}
