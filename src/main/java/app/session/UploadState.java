/*
 * The constructor takes the controller but keeps nothing from it.
 */
package app.session;

public class UploadState {
	public UploadState(UploadController controller) {
	}
}
