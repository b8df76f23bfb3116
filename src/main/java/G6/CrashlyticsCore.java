/*
 * Holds a reference to a controller; it has no behaviour of its own.
 */
package G6;

public class CrashlyticsCore {
	public CrashlyticsController controller;
}
