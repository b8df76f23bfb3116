/*
 * Adds to the controller's expected count when constructed, and to its registered count after
 * initialize, which first binds firstRunTime to the "measurement_upload" preferences.
 */
package app.session;

public class UploadPrefs {
	public final UploadController controller;
	public StoredLong firstRunTime;

	public UploadPrefs(UploadController controller) {
		this.controller = controller;
		controller.expectedCount++;
	}

	public void initialize() {
		firstRunTime = new StoredLong(controller.runtime.context.getSharedPreferences("measurement_upload", 0), "first_run_time");
		controller.registeredCount++;
	}
}
