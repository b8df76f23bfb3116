package app.session;

public class SessionManager {
	public final UploadController controller;
	/** Start time of the current session. */
	public long sessionId;

	public SessionManager(UploadController controller) {
		this.controller = controller;
		controller.expectedCount++;
	}

	public void initialize() {
		resetSession();
		controller.registeredCount++;
	}

	/** Starts a new session from now. */
	public void resetSession() {
		sessionId = System.currentTimeMillis();
	}
}
