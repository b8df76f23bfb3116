/*
 * Holds one registrar reference; it has no behaviour.
 */
package app.ads;

import app.pigeon.PigeonRegistrar;

public class AdsLoadedListenerApi {
	public PigeonRegistrar registrar;
}
