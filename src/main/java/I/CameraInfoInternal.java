package I;

import C.CameraInfo;
import androidx.lifecycle.LiveData;

/** Camera info: a is the camera id, b its state. */
public class CameraInfoInternal implements CameraInfo {
	public String a;
	public LiveData b;

	public String e() {
		return a;
	}

	@Override
	public LiveData k() {
		return b;
	}
}
