/*
 * Counts itself with the upload controller: construction raises the expected count, and initialize
 * raises the registered count.
 */
package app.session;

public class BatchBuilder {
	public final UploadController controller;

	public BatchBuilder(UploadController controller) {
		this.controller = controller;
		controller.expectedCount++;
	}

	public void initialize() {
		controller.registeredCount++;
	}
}
