package analytics;

import java.util.LinkedHashMap;

public class SettingsMap extends LinkedHashMap<String, Object> {
	/** The value under key when it is itself a settings map, else null. */
	public SettingsMap getSettings(String key) {
		Object value = get(key);
		return value instanceof SettingsMap ? (SettingsMap) value : null;
	}
}
