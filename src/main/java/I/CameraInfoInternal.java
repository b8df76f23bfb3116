package I;

import C.CameraInfo;
import androidx.lifecycle.LiveData;

/** Camera info: a is the camera id, b its state. */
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
