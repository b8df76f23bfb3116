package app.session;

import android.os.Bundle;

/** Implemented by the host that records user properties and events. */
public interface EventFrontend {
	void setProperty(long timeMillis, Object value, String origin, String name);

	void logEvent(long timeMillis, Bundle params, String origin, String name);
}
