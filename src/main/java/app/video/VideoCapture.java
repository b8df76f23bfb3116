package app.video;

import app.imaging.CameraInfoHandle;

public class VideoCapture {
	public CameraInfoHandle cameraInfo;

	// The pipeline belongs to the camera session, outside this module; a subclass rebuilds it.
	public void resetPipeline() {
	}
}
