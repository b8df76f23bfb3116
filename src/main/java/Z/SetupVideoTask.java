/*
 * Holds one recorder; SessionConfiguredListener reads the recorder's current session through it.
 */
package Z;

public class SetupVideoTask {
	public Recorder recorder;
}
