/*
 * getInstance creates one shared runtime lazily on first call and is synchronized, so concurrent
 * first calls still get a single instance; its uploader starts as a BackendUploader.
 */
package app.scheduling;

/** The process-wide delivery runtime; its uploader sends reports. */
public class DeliveryRuntime {
	private static DeliveryRuntime instance;
	public Uploader uploader = new BackendUploader();

	public static synchronized DeliveryRuntime getInstance() {
		if (instance == null) instance = new DeliveryRuntime();
		return instance;
	}

	public interface Uploader {
		void upload(DeliveryContext context, int attempt);
	}
}
