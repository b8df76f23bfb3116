/*
 * Holds one registrar reference; it has no behaviour.
 */
package U8;

import app.pigeon.PigeonRegistrar;

public class VideoAdPlayerApi {
	public PigeonRegistrar registrar;
}
