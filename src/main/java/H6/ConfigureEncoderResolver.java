/*
 * Builds a session's video encoder on the session's executor and hands it to a future's completer.
 * attachCompleter only queues the task, so it returns before the encoder exists. A runtime
 * exception from the factory fails the future instead of completing it.
 */
package H6;

import C.SurfaceRequest;
import K5.CallbackToFutureAdapter;
import Z.VideoEncoderSession;
import app.futures.Completer;
import g0.VideoEncoderConfig;

/** Kind 4: builds the session's encoder from the config on the session's executor; the encoder services the request. */
public class ConfigureEncoderResolver implements CallbackToFutureAdapter.Resolver {
	public final int kind;
	public final VideoEncoderSession session;
	public final SurfaceRequest surfaceRequest;
	public final VideoEncoderConfig config;

	public ConfigureEncoderResolver(int kind, VideoEncoderSession session, SurfaceRequest surfaceRequest, VideoEncoderConfig config) {
		this.kind = kind;
		this.session = session;
		this.surfaceRequest = surfaceRequest;
		this.config = config;
	}

	@Override
	public void attachCompleter(Completer completer) {
		session.executor.execute(() -> {
			try {
				Object encoder = session.videoEncoderFactory.apply(config);
				// This is set only after the factory returns, so a failed build leaves the request
				// unserviced.
				surfaceRequest.serviced = true;
				completer.set(encoder);
			} catch (RuntimeException e) {
				completer.setException(e);
			}
		});
	}
}
