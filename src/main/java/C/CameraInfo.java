/*
 * A camera exposes its state as LiveData through one getter.
 */
package C;

import androidx.lifecycle.LiveData;

public interface CameraInfo {
	LiveData getCameraState();
}
