package support;

import app.session.UploadController;

public class UploadTrigger {
	public final Object controller;

	public UploadTrigger(UploadController controller) {
		this.controller = controller;
	}
}
