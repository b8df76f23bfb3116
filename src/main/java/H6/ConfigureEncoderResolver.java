package H6;

import C.SurfaceRequest;
import K5.CallbackToFutureAdapter;
import Z.VideoEncoderSession;
import app.futures.Completer;
import g0.VideoEncoderConfig;

/** Kind 4: builds the session's encoder from the config on the session's executor c; the encoder services the request. */
public class ConfigureEncoderResolver implements CallbackToFutureAdapter.Resolver {
	public final int a;
	public final VideoEncoderSession b;
	public final SurfaceRequest c;
	public final VideoEncoderConfig d;

	public ConfigureEncoderResolver(int a, VideoEncoderSession b, SurfaceRequest c, VideoEncoderConfig d) {
		this.a = a;
		this.b = b;
		this.c = c;
		this.d = d;
	}

	@Override
	public void a(Completer completer) {
		b.c.execute(() -> {
			try {
				Object encoder = b.e.apply(d);
				c.e = true;
				completer.set(encoder);
			} catch (RuntimeException e) {
				completer.setException(e);
			}
		});
	}
}
