/*
 * Carries one encoder's lifecycle: its state, the factory and executors it is built with, its
 * surface request, the encoder once ready, and the completers for its released and
 * ready-to-release futures. terminate marks the session released, frees the encoder and completes
 * whichever futures have completers.
 */
package Z;

import C.SurfaceRequest;
import app.futures.Completer;
import java.util.concurrent.Executor;
import java.util.function.Function;

/** videoEncoderFactory builds the session's encoder on executor for its surface request; the completers complete its futures. */
public class VideoEncoderSession {
	/**
	 * Only EncoderReadyListener sets READY, and only from INITIALIZING; terminate sets RELEASED.
	 */
	public VideoEncoderState state = VideoEncoderState.NOT_INITIALIZED;
	public final Function videoEncoderFactory;
	public final Executor sequentialExecutor;
	public final Executor executor;
	public SurfaceRequest surfaceRequest;
	public k0.SafeFuture releasedFuture;
	public k0.SafeFuture readyToReleaseFuture;
	public Completer releasedCompleter;
	public Completer readyToReleaseCompleter;
	public g0.EncoderImpl videoEncoder;

	public VideoEncoderSession(Function videoEncoderFactory, Executor sequentialExecutor, Executor executor) {
		this.videoEncoderFactory = videoEncoderFactory;
		this.sequentialExecutor = sequentialExecutor;
		this.executor = executor;
	}

	public void terminate() {
		state = VideoEncoderState.RELEASED;
		// These null checks let terminate run before an encoder or any completer exists.
		if (videoEncoder != null) videoEncoder.releaseInternal();
		if (releasedCompleter != null) releasedCompleter.set(null);
		if (readyToReleaseCompleter != null) readyToReleaseCompleter.set(null);
	}
}
