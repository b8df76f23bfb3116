/*
 * Tears down one input: it detaches the frame listener, releases the texture and then the surface,
 * and lowers the processor's input count; the result argument is unused.
 */
package app.dualeffects;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import app.functions.Consumer;

/** Frees an input surface once its request no longer uses it. */
public final class DualSurfaceReleaseHandler implements Consumer<Object> {
	public final DualEffectProcessor processor;
	public final SurfaceTexture texture;
	public final Surface surface;

	public DualSurfaceReleaseHandler(DualEffectProcessor processor, SurfaceTexture texture, Surface surface) {
		this.processor = processor;
		this.texture = texture;
		this.surface = surface;
	}

	@Override
	public void accept(Object result) {
		// The listener is detached first so no frame callback reaches the processor for a released
		// texture.
		texture.setOnFrameAvailableListener(null);
		texture.release();
		surface.release();
		// Each call lowers the count by one, so it must run exactly once per input.
		processor.inputSurfaceCount--;
	}
}
