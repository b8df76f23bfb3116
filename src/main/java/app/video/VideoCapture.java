package app.video;

import app.core.SurfaceRequest;
import app.imaging.CameraInfoHandle;

public class VideoCapture {
	public CameraInfoHandle cameraInfo;
	public SurfaceRequest surfaceRequest = new SurfaceRequest();

	/** Cancels the current surface request; a new one of the same resolution takes its place. */
	public void resetPipeline() {
		SurfaceRequest old = surfaceRequest;
		surfaceRequest = new SurfaceRequest();
		surfaceRequest.resolution = old.resolution;
		old.cancel();
	}
}
