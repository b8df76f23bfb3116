/*
 * Read-only view of a player: current index, playback state, and whether it is playing.
 */
package player;

public interface Player {
	int getCurrentIndex();

	int getPlaybackState();

	boolean isPlaying();
}
