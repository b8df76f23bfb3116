package G6;

/** currentSessionId is the id of the open session. */
public class CrashlyticsController {
	public CrashlyticsUncaughtExceptionHandler crashHandler;
	public M6.SessionReportingCoordinator reportingCoordinator;
	public String currentSessionId;

	public String getCurrentSessionId() {
		return currentSessionId;
	}
}
