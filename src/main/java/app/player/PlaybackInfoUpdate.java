/*
 * Groups an acknowledgement count, a discontinuity flag and reason, and a playback info object.
 */
package app.player;

public class PlaybackInfoUpdate {
	public int operationAcks;
	public boolean positionDiscontinuity;
	public int discontinuityReason;
	public Object playbackInfo;
}
