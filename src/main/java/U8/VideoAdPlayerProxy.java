/*
 * Holds one API reference; it has no behaviour.
 */
package U8;

public class VideoAdPlayerProxy {
	public VideoAdPlayerApi api;
}
