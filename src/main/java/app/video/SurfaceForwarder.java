/*
 * Holds one OutputSink reference in a public field.
 */
package app.video;

public class SurfaceForwarder {
	public OutputSink output;
}
