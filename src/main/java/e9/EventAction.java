/*
 * Pairs a Flutter EventChannel sink with an action string.
 */
package e9;

import io.flutter.plugin.common.EventChannel;

public class EventAction {
	public EventChannel.EventSink eventSink;
	public String action;
}
