package app.session;

/** The int argument is the caller's monitor kind and changes nothing here. */
public class NetworkMonitor {
	public final UploadController controller;

	public NetworkMonitor(UploadController controller, int kind) {
		this.controller = controller;
		controller.expectedCount++;
	}

	public void initialize() {
		controller.registeredCount++;
	}
}
