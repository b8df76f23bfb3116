/*
 * Names its integration by a key and creates it from a client and its settings.
 */
package integrations;

import analytics.AnalyticsClient;
import analytics.SettingsMap;

public interface IntegrationFactory {
	String key();

	Integration create(AnalyticsClient client, SettingsMap settings);
}
