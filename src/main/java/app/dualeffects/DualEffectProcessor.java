package app.dualeffects;

import android.graphics.SurfaceTexture;
import android.os.Handler;

import app.executors.HandlerExecutor;

import java.util.HashMap;
import java.util.Map;

public class DualEffectProcessor implements SurfaceTexture.OnFrameAvailableListener {
	public int inputSurfaceCount;
	public DualEffectRenderer renderer;
	public HandlerExecutor glExecutor;
	public Handler glHandler;
	public SurfaceTexture primaryTexture;
	public SurfaceTexture secondaryTexture;
	public final Map outputSurfaces = new HashMap<>();

	// Rendering a frame is the GL pipeline's work, which this module does not hold.
	@Override
	public void onFrameAvailable(SurfaceTexture texture) {
	}
}
