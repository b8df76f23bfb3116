/*
 * Holds one API reference; it has no behaviour.
 */
package app.ads;

public class AdEventListenerProxy {
	public AdEventListenerApi api;
}
