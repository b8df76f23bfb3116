/*
 * Mutable holder pointing at an OutputSettings instance, null until assigned.
 */
package video;

public class RecordingOutput {
	public OutputSettings settings;
}
