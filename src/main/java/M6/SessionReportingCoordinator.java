package M6;

import io.flutter.plugins.firebase.crashlytics.FlutterError;
import java.util.ArrayList;

/** The Crashlytics event store. */
public class SessionReportingCoordinator {
	/** Persisted events: error, thread, type, event data, fatal. */
	public final ArrayList<Object[]> events = new ArrayList<>();

	public void persistNonFatalEvent(FlutterError error, Thread thread, String type, I6.EventMetadata data, boolean fatal) {
		events.add(new Object[] {error, thread, type, data, fatal});
	}
}
