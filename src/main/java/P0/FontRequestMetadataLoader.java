/*
 * Reads the whole font at fontUri into a byte buffer on the executor held in F, then reports the
 * buffer or the failure to the callback.
 */
package P0;

import android.content.Context;
import android.net.Uri;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.concurrent.Executor;

/** Loads the emoji font at fontUri on F, set under lock D. */
public class FontRequestMetadataLoader {
	public final Object D = new Object();
	public Executor F;
	public Context context;
	public Uri fontUri;

	public void load(ShutdownOnLoadCallback callback) {
		Executor executor;
		synchronized (D) {
			// Only the read of the executor is locked; the load itself runs outside the lock.
			executor = F;
		}
		executor.execute(() -> {
			ByteBuffer font;
			try (InputStream in = context.getContentResolver().openInputStream(fontUri)) {
				font = ByteBuffer.wrap(in.readAllBytes());
			} catch (Throwable t) {
				callback.onFailed(t);
				return;
			}
			// onLoaded runs outside the try, so an exception it throws is not turned into
			// onFailed.
			callback.onLoaded(font);
		});
	}
}
