package app.session;

public class SessionManager {
	public void resetSession() {
	}
}
