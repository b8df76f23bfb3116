/*
 * Holds one event dispatcher; it has no behaviour.
 */
package app.audio;

public class AudioRenderer {
	public EventDispatcher eventDispatcher;
}
