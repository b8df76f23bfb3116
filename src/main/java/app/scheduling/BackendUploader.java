package app.scheduling;

import com.google.android.datatransport.runtime.backends.TransportBackend;

/** Sends each upload's context to the backend server. */
public class BackendUploader implements DeliveryRuntime.Uploader {
	public final TransportBackend backend = new TransportBackend();

	@Override
	public void upload(DeliveryContext context, int attempt) {
		backend.send(context);
	}
}
