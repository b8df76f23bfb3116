/*
 * Releases an input surface and its SurfaceTexture when a request's result arrives, then lowers
 * the processor's count of live input surfaces.
 */
package app.effects;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import app.core.SurfaceRequest;
import app.functions.Consumer;

/** Frees an input surface once its request no longer uses it. */
public final class SurfaceReleaseHandler implements Consumer<Object> {
	public final EffectProcessor processor;
	public final SurfaceTexture texture;
	public final Surface surface;

	public SurfaceReleaseHandler(EffectProcessor processor, SurfaceRequest request, SurfaceTexture texture, Surface surface) {
		this.processor = processor;
		this.texture = texture;
		this.surface = surface;
	}

	@Override
	public void accept(Object result) {
		// The frame listener is cleared first, so no frame callback reaches a texture that is
		// being released.
		texture.setOnFrameAvailableListener(null);
		texture.release();
		surface.release();
		processor.inputSurfaceCount--;
	}
}
