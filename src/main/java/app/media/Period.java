/*
 * Holds a mutable window index and in-window position that timelines fill in for a period.
 */
package app.media;

public class Period {
	public int windowIndex;
	public long positionInWindowUs;
}
