package app.effects;

import android.graphics.SurfaceTexture;
import android.os.Handler;

import app.executors.HandlerExecutor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EffectProcessor implements SurfaceTexture.OnFrameAvailableListener {
	public final List pendingSnapshots = new ArrayList<>();
	public HandlerExecutor glExecutor;
	public EffectRenderer renderer;
	public final Map outputSurfaces = new HashMap<>();
	public int inputSurfaceCount;
	public Handler glHandler;

	// Rendering a frame is the GL pipeline's work, which this module does not hold.
	@Override
	public void onFrameAvailable(SurfaceTexture texture) {
	}
}
