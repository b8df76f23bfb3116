/*
 * Keeps the renderer's output surfaces; a surface can be added only once the renderer is
 * initialized and only from the GL thread, else IllegalStateException is thrown.
 */
package app.effects;

import android.view.Surface;

import app.gl.GlChecks;

import java.util.ArrayList;
import java.util.List;

public class EffectRenderer {
	public boolean initialized;
	public Thread glThread;
	public int externalTextureId;
	public final List<Surface> outputSurfaces = new ArrayList<>();

	public void registerOutputSurface(Surface surface) {
		GlChecks.checkInitState(initialized, true);
		GlChecks.checkGlThread(glThread);
		outputSurfaces.add(surface);
	}
}
