/*
 * Holds one analytics collector reference; it has no behaviour.
 */
package V1;

public class MediaPeriodQueue {
	public W1.DefaultAnalyticsCollector analyticsCollector;
}
