/*
 * Holds one API reference; it has no behaviour.
 */
package app.ads;

public class AdsLoadedListenerProxy {
	public AdsLoadedListenerApi api;
}
