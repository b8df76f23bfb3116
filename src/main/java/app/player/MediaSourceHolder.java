/*
 * Holds a single Timeline in one public field.
 */
package app.player;

import app.media.Timeline;

public class MediaSourceHolder {
	public Timeline timeline;
}
