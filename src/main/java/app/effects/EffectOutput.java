package app.effects;

import android.view.Surface;

import app.functions.Consumer;

import java.util.concurrent.Executor;

/** An output surface; its close requests go to the listener on the executor given with acquireSurface. */
public class EffectOutput {
	public Surface surface;
	public Executor executor;
	public Consumer listener;

	public Surface acquireSurface(Executor executor, Consumer listener) {
		this.executor = executor;
		this.listener = listener;
		return surface;
	}
}
