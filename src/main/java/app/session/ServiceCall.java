/*
 * Sends app info to the bound measurement service after logging the call kind; a RemoteException
 * is logged at error level instead of being thrown.
 */
package app.session;

import android.os.RemoteException;

import com.google.android.gms.measurement.IMeasurementService;

public class ServiceCall implements Runnable {
	public final ServiceClient client;
	public final AppInfo appInfo;
	public final int kind;

	public ServiceCall(ServiceClient client, AppInfo appInfo, int kind) {
		this.client = client;
		this.appInfo = appInfo;
		this.kind = kind;
	}

	/** Runs once the client is connected: service is then the service's interface. */
	@Override
	public void run() {
		MeasurementLog log = ((MeasurementRuntime) client.runtime).log;
		log.verbose.logValue("Sending app info to service, call", kind);
		try {
			((IMeasurementService) client.service).sendAppInfo(appInfo);
		} catch (RemoteException e) {
			// The call is not retried or queued again here; after logging it is dropped.
			log.error.logValue("Failed to send app info to service", e);
		}
	}
}
