package app.session;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;

public class ServiceClient {
	public Object runtime;
	/** The bound service, or null when not connected. */
	public Object service;
	public final ArrayList<Runnable> pending = new ArrayList<>();

	public void handleDisconnect(ComponentName name) {
		service = null;
		((MeasurementRuntime) runtime).log.info.logValue("Service disconnected", name.flattenToShortString());
	}

	public void checkOnWorkerThread() {
		MeasurementRuntime.checkOnWorker(runtime);
	}

	public void checkInitialized() {
		MeasurementRuntime.checkHeld(((MeasurementRuntime) runtime).serviceClient, this);
	}

	public boolean isServiceAvailable() {
		Context context = ((MeasurementRuntime) runtime).context;
		Intent intent = new Intent().setClassName(context, "com.google.android.gms.measurement.AppMeasurementService");
		return !context.getPackageManager().queryIntentServices(intent, 0).isEmpty();
	}

	public AppInfo buildAppInfo(boolean full) {
		return new AppInfo();
	}

	/** Runs the call now when connected, else keeps it until the service connects. */
	public void runOnService(Runnable call) {
		if (service != null) {
			call.run();
		} else {
			pending.add(call);
		}
	}
}
