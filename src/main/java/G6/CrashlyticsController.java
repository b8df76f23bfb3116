package G6;

/** Crashlytics controller; o is the id of the open session. */
public class CrashlyticsController {
	public CrashlyticsUncaughtExceptionHandler n;
	public M6.SessionReportingCoordinator m_3;
	public String o;

	public String e() {
		return o;
	}
}
