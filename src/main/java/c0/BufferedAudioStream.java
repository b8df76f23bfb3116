/*
 * Wraps one AudioStreamImpl reference in a public field.
 */
package c0;

public class BufferedAudioStream {
	public AudioStreamImpl audioStream;
}
