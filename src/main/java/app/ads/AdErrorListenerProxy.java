/*
 * Holds one API reference; it has no behaviour.
 */
package app.ads;

public class AdErrorListenerProxy {
	public AdErrorListenerApi api;
}
