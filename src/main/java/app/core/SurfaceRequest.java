package app.core;

import android.util.Size;
import android.view.Surface;

import app.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/** A request for a surface of the given resolution. */
public class SurfaceRequest {
	public Size resolution;
	public boolean primary;
	public Surface surface;
	/** Run when the request is cancelled: each hands its listener to its executor. */
	public final List<Runnable> cancellationListeners = new ArrayList<>();
	/** Run once the provided surface is no longer used. */
	public Runnable onSurfaceReleased;

	public void addCancellationListener(Executor executor, Runnable listener) {
		cancellationListeners.add(() -> executor.execute(listener));
	}

	public void cancel() {
		for (Runnable listener : cancellationListeners) listener.run();
	}

	public void provideSurface(Surface surface, Executor executor, Consumer resultListener) {
		Runnable release = () -> executor.execute(() -> resultListener.accept(surface));
		// A request is fulfilled once; a later surface is handed straight back as unused.
		if (this.surface != null) {
			release.run();
			return;
		}
		this.surface = surface;
		onSurfaceReleased = release;
	}
}
