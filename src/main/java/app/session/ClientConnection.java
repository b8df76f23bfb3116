/*
 * On connect, the worker stores the service interface, runs every call queued while unconnected,
 * then empties the queue; on disconnect, a TaskRunner built from this connection is posted to the
 * worker.
 */
package app.session;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import app.runner.TaskRunner;

import com.google.android.gms.measurement.IMeasurementService;

/** The client's connection to the measurement service; both events are handled on the worker. */
public class ClientConnection implements ServiceConnection {
	public ServiceClient client;

	@Override
	public void onServiceConnected(ComponentName name, IBinder binder) {
		((MeasurementRuntime) client.runtime).worker.post(() -> {
			client.service = IMeasurementService.asInterface(binder);
			for (Runnable call : client.pending) {
				call.run();
			}
			// The queue is cleared after the loop, not inside it, because removing from the
			// ArrayList while iterating would throw ConcurrentModificationException.
			client.pending.clear();
		});
	}

	@Override
	public void onServiceDisconnected(ComponentName name) {
		((MeasurementRuntime) client.runtime).worker.post(new TaskRunner(this));
	}
}
