/*
 * An empty class with no fields or behaviour.
 */
package app.audio;

public class AudioTrackConfig {
}
