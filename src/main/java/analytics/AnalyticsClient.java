/*
 * Passes analytics messages to each integration in the map and logs verbose lines under the
 * Analytics tag.
 */
package analytics;

import android.util.Log;

import integrations.Integration;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class AnalyticsClient {
	public SettingsMap projectSettings;
	public Map<String, Integration> integrations;
	public List<?> factories;
	public final Map<String, Boolean> bundledIntegrations = new LinkedHashMap<>();
	public final VerboseLog logger = new VerboseLog();

	/** Hands the message to every integration built so far. */
	public void perform(AnalyticsMessage message) {
		// Until integrations are set, messages are dropped, not queued.
		if (integrations == null) {
			return;
		}
		for (Integration integration : integrations.values()) {
			integration.perform(message);
		}
	}

	public static class VerboseLog {
		public void verbose(String format, Object... args) {
			// String.format throws if the format and the arguments do not match.
			Log.v("Analytics", String.format(format, args));
		}
	}
}
