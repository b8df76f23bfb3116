package Z;

import C.SurfaceRequest;
import app.futures.Completer;
import java.util.concurrent.Executor;
import java.util.function.Function;

/** VideoEncoderSession: e builds its encoder n on c for request f; k and m complete its futures j and l. */
public class VideoEncoderSession {
	public VideoEncoderState i = VideoEncoderState.NOT_INITIALIZED;
	public final Function e;
	public final Executor b;
	public final Executor c;
	public SurfaceRequest f;
	public k0.SafeFuture j;
	public k0.SafeFuture l;
	public Completer k;
	public Completer m;
	public g0.EncoderImpl n;

	public VideoEncoderSession(Function e, Executor b, Executor c) {
		this.e = e;
		this.b = b;
		this.c = c;
	}

	public void terminate() {
		i = VideoEncoderState.RELEASED;
		if (n != null) n.g();
		if (k != null) k.set(null);
		if (m != null) m.set(null);
	}
}
