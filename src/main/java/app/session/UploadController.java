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

	/** Holds an upload for each stored trigger uri, then posts each held upload to the worker once. */
	public void startUploads() {
		try (Cursor rows = eventStore.getDatabase().rawQuery("SELECT rowid, uri FROM trigger_uris", null)) {
			while (rows.moveToNext()) {
				uploads.add(new TriggerUpload(this, rows.getLong(0), rows.getString(1)));
			}
		}
		for (Runnable upload; (upload = uploads.poll()) != null; ) {
			runtime.worker.post(upload);
		}
	}

	public static void requireInitialized(EventStore store) {
		if (store == null || !store.initialized) {
			throw new IllegalStateException("Upload component not initialized");
		}
	}
}
