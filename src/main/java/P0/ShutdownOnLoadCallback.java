package P0;

import J5.MetadataRepoLoaderCallback;
import java.util.concurrent.ThreadPoolExecutor;

/** Passes the load result to the callback, then shuts the load executor down. */
public class ShutdownOnLoadCallback {
	public final MetadataRepoLoaderCallback a;
	public final ThreadPoolExecutor b;

	public ShutdownOnLoadCallback(MetadataRepoLoaderCallback a, ThreadPoolExecutor b) {
		this.a = a;
		this.b = b;
	}

	public void a(Object metadata) {
		try {
			a.b(metadata);
		} finally {
			b.shutdown();
		}
	}

	public void b(Throwable t) {
		try {
			a.a(t);
		} finally {
			b.shutdown();
		}
	}
}
