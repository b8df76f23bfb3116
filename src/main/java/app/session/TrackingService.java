/*
 * Holds the session tracking collaborators and static null checks. check throws
 * IllegalStateException naming the missing component, as "Component not created: store". Tracking
 * starts enabled and uses system time unless these public fields are replaced.
 */
package app.session;

import time.SystemTimeSource;
import time.TimeSource;

public class TrackingService {
	public SessionStore store;
	public TimeSource clock = new SystemTimeSource();
	public MeasurementLog logger;
	public EventFrontend frontend;
	public SessionManager manager;
	public boolean enabled = true;

	public boolean isEnabled() {
		return enabled;
	}

	public SessionManager sessionManager() {
		return manager;
	}

	public static void checkStore(SessionStore store) {
		check(store, "store");
	}

	public static void checkLogger(MeasurementLog logger) {
		check(logger, "logger");
	}

	public static void checkFrontend(EventFrontend frontend) {
		check(frontend, "frontend");
	}

	static void check(Object component, String name) {
		if (component == null) throw new IllegalStateException("Component not created: " + name);
	}
}
