/*
 * Receives an upload's name, status, IO error, response body and headers.
 */
package app.session;

import java.io.IOException;
import java.util.Map;

public interface UploadCallback {
	void handleResponse(String name, int status, IOException error, byte[] body, Map headers);
}
