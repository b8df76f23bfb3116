/*
 * Caches the player's current index on each onIndexChanged call; player must be set first, and
 * handler targets the main looper.
 */
package playback;

import android.os.Handler;
import android.os.Looper;

import player.Player;

public class PlaybackMonitor {
	public Player player;
	public int currentIndex;
	public final Handler handler = new Handler(Looper.getMainLooper());

	public void onIndexChanged() {
		currentIndex = player.getCurrentIndex();
	}
}
