/*
 * Logs the attempt number at verbose level, then asks the client to bind again; the attempt number
 * is used only in the log.
 */
package app.session;

public class ServiceRetry implements Runnable {
	public final ServiceClient client;
	public final int attempt;

	public ServiceRetry(ServiceClient client, int attempt) {
		this.client = client;
		this.attempt = attempt;
	}

	@Override
	public void run() {
		((MeasurementRuntime) client.runtime).log.verbose.logValue("Retrying service connection, attempt", attempt);
		client.connect();
	}
}
