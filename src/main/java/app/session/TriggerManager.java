/*
 * Holds a pending upload scheduler; its checks require the worker thread and require that the
 * runtime holds this exact manager.
 */
package app.session;

public class TriggerManager {
	public Object runtime;
	public UploadScheduler pendingUpload;

	public void checkOnWorkerThread() {
		MeasurementRuntime.checkOnWorker(runtime);
	}

	public void checkInitialized() {
		MeasurementRuntime.checkHeld(((MeasurementRuntime) runtime).triggerManager, this);
	}
}
