/*
 * Holds the stored background flag that is kept in shared preferences.
 */
package app.session;

public class MeasurementPrefs {
	public StoredBoolean backgrounded;
}
