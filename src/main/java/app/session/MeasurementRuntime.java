/*
 * Gathers the measurement components, which other classes reach by casting an untyped runtime
 * reference, and provides static guards that throw IllegalStateException. Several guards reject
 * only null. checkActive also rejects a thread that is no longer alive. checkHeld accepts only the
 * exact instance the runtime holds, so a component counts as initialized once it has been assigned
 * to its field.
 */
package app.session;

import android.content.Context;

import time.SystemTimeSource;
import time.TimeSource;

public class MeasurementRuntime {
	public Context context;
	public WorkerThread worker;
	public MeasurementLog log;
	public MeasurementPrefs prefs;
	public AppConfig config;
	public TriggerManager triggerManager;
	public MeasurementUtils utils;
	public UploadScheduler uploadScheduler;
	public TimeSource clock = new SystemTimeSource();
	public ServiceClient serviceClient;

	public ServiceClient getServiceClient() {
		checkReady(serviceClient);
		return serviceClient;
	}

	/** As checkReady; a worker thread must also be running. */
	public static void checkActive(Object component) {
		checkReady(component);
		if (component instanceof Thread && !((Thread) component).isAlive()) {
			throw new IllegalStateException("Component not active");
		}
	}

	public static void checkReady(Object component) {
		if (component == null) {
			throw new IllegalStateException("Component not created");
		}
	}

	public static void checkStarted(Object component) {
		checkReady(component);
	}

	public static void checkScheduler(Object component) {
		checkReady(component);
	}

	static void checkOnWorker(Object runtime) {
		((MeasurementRuntime) runtime).worker.checkOnWorkerThread();
	}

	/** A component counts as initialized once the runtime holds it. */
	static void checkHeld(Object held, Object component) {
		// Identity comparison, not equals: a separately built component fails even when it is
		// equal to the held one.
		if (held != component) {
			throw new IllegalStateException("Component not initialized");
		}
	}
}
