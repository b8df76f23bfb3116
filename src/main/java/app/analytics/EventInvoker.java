package app.analytics;

/** An event for the listeners: kind 11 audio disabled, 2 track initialised (value: the config), 4 sink error (value: the exception). */
public final class EventInvoker {
	public final int kind;
	public Object value;
	public Object eventTime;

	public EventInvoker(int kind) {
		this.kind = kind;
	}
}
