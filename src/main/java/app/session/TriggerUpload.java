package app.session;

import http.SharedClient;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.Response;

/** Requests one stored trigger uri; its row is removed once the request succeeds, and kept when it fails or is no URL. */
public class TriggerUpload implements Runnable {
	public final UploadController controller;
	public final long rowId;
	public final String uri;

	public TriggerUpload(UploadController controller, long rowId, String uri) {
		this.controller = controller;
		this.rowId = rowId;
		this.uri = uri;
	}

	@Override
	public void run() {
		try (Response response = SharedClient.INSTANCE.newCall(new Request.Builder().url(uri).build()).execute()) {
			if (response.isSuccessful()) {
				controller.eventStore.getDatabase().delete("trigger_uris", "rowid = ?", new String[] {String.valueOf(rowId)});
			}
		} catch (IOException | IllegalArgumentException e) {
			controller.getLog().error.logValue("Failed to upload trigger uri " + uri, e);
		}
	}
}
