package app.audio;

/** Posts audio events on handler (null: events are dropped) to listener. */
public class EventDispatcher {
	public Object handler;
	public Object listener;
}
