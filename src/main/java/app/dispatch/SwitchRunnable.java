package app.dispatch;

import app.core.SurfaceRequest;

/** Kind 7: an input surface request of an EffectProcessor was cancelled. */
public final class SwitchRunnable implements Runnable {
	public final int kind;
	public final Object processor;
	public final Object request;

	public SwitchRunnable(int kind, Object processor, Object request) {
		this.kind = kind;
		this.processor = processor;
		this.request = request;
	}

	@Override
	public void run() {
		// A cancelled request no longer uses the surface it was given, so that surface is released now.
		SurfaceRequest r = (SurfaceRequest) request;
		Runnable release = r.onSurfaceReleased;
		r.onSurfaceReleased = null;
		if (release != null) release.run();
	}
}
