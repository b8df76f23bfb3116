package app.session;

import android.content.SharedPreferences;

/** A long kept in SharedPreferences under key; 0 when unset. */
public class StoredLong {
	public final SharedPreferences prefs;
	public final String key;

	public StoredLong(SharedPreferences prefs, String key) {
		this.prefs = prefs;
		this.key = key;
	}

	public long get() {
		return prefs.getLong(key, 0);
	}

	public void set(long value) {
		prefs.edit().putLong(key, value).apply();
	}
}
