/*
 * Plain camera info: the id and the LiveData state are returned exactly as stored in the public
 * fields.
 */
package I;

import C.CameraInfo;
import androidx.lifecycle.LiveData;

public class CameraInfoInternal implements CameraInfo {
	public String cameraId;
	public LiveData cameraState;

	public String getCameraId() {
		return cameraId;
	}

	@Override
	public LiveData getCameraState() {
		return cameraState;
	}
}
