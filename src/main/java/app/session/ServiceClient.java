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
	/** Set once a binding is accepted; a bound connection reconnects by itself after a disconnect. */
	public boolean bound;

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
		return !context.getPackageManager().queryIntentServices(serviceIntent(context), 0).isEmpty();
	}

	/** Binds the measurement service; the connection runs the pending calls once it is up. */
	public void connect() {
		Context context = ((MeasurementRuntime) runtime).context;
		ClientConnection connection = new ClientConnection();
		connection.client = this;
		bound = context.bindService(serviceIntent(context), connection, Context.BIND_AUTO_CREATE);
	}

	static Intent serviceIntent(Context context) {
		return new Intent().setClassName(context, "com.google.android.gms.measurement.AppMeasurementService");
	}

	public AppInfo buildAppInfo(boolean full) {
		return new AppInfo();
	}

	/** Runs the call now when connected, else keeps it until the service connects, binding it if not bound. */
	public void runOnService(Runnable call) {
		if (service != null) {
			call.run();
		} else {
			pending.add(call);
			if (!bound) {
				connect();
			}
		}
	}
}
