package app.session;

import java.io.IOException;
import java.util.Map;

/** Implemented by the caller that handles upload responses. */
public interface UploadService {
	void onResponse(String name, int status, IOException error, byte[] body, Map headers);
}
