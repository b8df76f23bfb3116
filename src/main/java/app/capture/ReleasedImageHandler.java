/*
 * A callback that receives the ImageWriter of a released image.
 */
package app.capture;

import android.media.ImageWriter;

public interface ReleasedImageHandler {
	void onImageReleased(ImageWriter writer);
}
