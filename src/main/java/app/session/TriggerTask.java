package app.session;

public class TriggerTask implements Runnable {
	public final TriggerManager manager;
	public final int kind;

	public TriggerTask(TriggerManager manager, int kind) {
		this.manager = manager;
		this.kind = kind;
	}

	/** Runs the manager's pending upload at once, on the thread the task is started on. */
	@Override
	public void run() {
		((MeasurementRuntime) manager.runtime).log.verbose.logValue("Running trigger task", kind);
		if (manager.pendingUpload != null) {
			manager.pendingUpload.upload.run();
		}
	}
}
