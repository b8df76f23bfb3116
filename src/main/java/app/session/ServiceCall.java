package app.session;

public class ServiceCall implements Runnable {
	public final ServiceClient client;
	public final AppInfo appInfo;
	public final int kind;

	public ServiceCall(ServiceClient client, AppInfo appInfo, int kind) {
		this.client = client;
		this.appInfo = appInfo;
		this.kind = kind;
	}

	@Override
	public void run() {
		((MeasurementRuntime) client.runtime).log.verbose.logValue("Sending app info to service, call", kind);
	}
}
