package app.session;

public class TriggerTask implements Runnable {
	public final TriggerManager manager;
	public final int kind;

	public TriggerTask(TriggerManager manager, int kind) {
		this.manager = manager;
		this.kind = kind;
	}

	@Override
	public void run() {
		((MeasurementRuntime) manager.runtime).log.verbose.logValue("Running trigger task", kind);
	}
}
