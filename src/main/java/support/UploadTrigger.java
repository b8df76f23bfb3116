package support;

import app.runner.TaskRunner;
import app.session.UploadController;

public class UploadTrigger {
	public final Object controller;

	public UploadTrigger(UploadController controller) {
		this.controller = controller;
		// the runtime's scheduled upload starts this controller's uploads (kind 19); the trigger manager holds it pending
		controller.runtime.uploadScheduler.upload = new TaskRunner(this, true);
		controller.runtime.triggerManager.pendingUpload = controller.runtime.uploadScheduler;
	}
}
