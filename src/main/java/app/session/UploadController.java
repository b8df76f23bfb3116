package app.session;

import android.database.Cursor;

import support.UploadTrigger;
import time.TimeSource;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicBoolean;

/** Each component counts itself in expectedCount when built and in registeredCount when initialized. */
public class UploadController {
	public MeasurementRuntime runtime;
	public UploadState uploadState;
	public EventStore eventStore;
	public ConfigSource configSource;
	public UploadPrefs uploadPrefs;
	public BatchBuilder batchBuilder;
	public NetworkMonitor networkMonitor;
	public SessionManager sessionManager;
	public UploadTrigger uploadTrigger;
	public int registeredCount;
	public int expectedCount;
	public final AtomicBoolean initialized = new AtomicBoolean();
	public final ConcurrentLinkedQueue<Runnable> uploads = new ConcurrentLinkedQueue<>();

	public WorkerThread getScheduler() {
		return runtime.worker;
	}

	public AppConfig getConfig() {
		return runtime.config;
	}

	public MeasurementLog getLog() {
		return runtime.log;
	}

	public TimeSource getClock() {
		return runtime.clock;
	}

	/** On the worker, holds an upload for each stored trigger uri and runs each held upload once; a sent row is not read again. */
	public void startUploads() {
		runtime.worker.post(() -> {
			try (Cursor rows = eventStore.getDatabase().rawQuery("SELECT rowid, uri FROM trigger_uris", null)) {
				while (rows.moveToNext()) {
					uploads.add(new TriggerUpload(this, rows.getLong(0), rows.getString(1)));
				}
			}
			for (Runnable upload; (upload = uploads.poll()) != null; ) {
				upload.run();
			}
		});
	}

	public static void requireInitialized(EventStore store) {
		if (store == null || !store.initialized) {
			throw new IllegalStateException("Upload component not initialized");
		}
	}
}
