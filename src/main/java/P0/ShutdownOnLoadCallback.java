package P0;

import J5.MetadataRepoLoaderCallback;
import java.util.concurrent.ThreadPoolExecutor;

/** Passes the load result to the callback, then shuts the load executor down. */
public class ShutdownOnLoadCallback {
	public final MetadataRepoLoaderCallback callback;
	public final ThreadPoolExecutor executor;

	public ShutdownOnLoadCallback(MetadataRepoLoaderCallback callback, ThreadPoolExecutor executor) {
		this.callback = callback;
		this.executor = executor;
	}

	public void onLoaded(Object metadata) {
		try {
			callback.onLoaded(metadata);
		} finally {
			executor.shutdown();
		}
	}

	public void onFailed(Throwable t) {
		try {
			callback.onFailed(t);
		} finally {
			executor.shutdown();
		}
	}
}
