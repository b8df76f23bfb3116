/*
 * Acts on each AnalyticsMessage passed to perform.
 */
package integrations;

import analytics.AnalyticsMessage;

public interface Integration {
	void perform(AnalyticsMessage message);
}
