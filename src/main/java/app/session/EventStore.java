/*
 * Wraps the measurement SQLite database, whose trigger_uris table holds uri and timestamp rows.
 * The constructor counts the store as expected by the upload controller. initialize creates the
 * open helper, sets the initialized flag and counts the store as registered. getDatabase and every
 * method built on it therefore need initialize to have run first.
 */
package app.session;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

public class EventStore {
	public final UploadController controller;
	public final Object runtime;
	public boolean initialized;
	public SQLiteOpenHelper helper;

	public EventStore(UploadController controller) {
		this.controller = controller;
		this.runtime = controller.runtime;
		controller.expectedCount++;
	}

	public void initialize() {
		helper = new SQLiteOpenHelper(controller.runtime.context, "measurement.db", null, 1) {
			@Override
			public void onCreate(SQLiteDatabase db) {
				db.execSQL("CREATE TABLE trigger_uris (uri TEXT, timestamp_millis INTEGER)");
			}

			@Override
			public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
			}
		};
		initialized = true;
		controller.registeredCount++;
	}

	/** Drops trigger rows that have no uri to report. */
	public void cleanUp() {
		getDatabase().delete("trigger_uris", "uri IS NULL", null);
	}

	public void checkOnWorkerThread() {
		MeasurementRuntime.checkOnWorker(runtime);
	}

	public void checkInitialized() {
		// initialize is the only place that sets this flag, so this fails until it has run.
		if (!initialized) {
			throw new IllegalStateException("Not initialized");
		}
	}

	public boolean isAvailable() {
		try {
			// getWritableDatabase may open or create the file and throws SQLiteException when it
			// cannot; that failure is reported as unavailable instead of propagating.
			return getDatabase() != null;
		} catch (SQLiteException e) {
			return false;
		}
	}

	public SQLiteDatabase getDatabase() {
		return helper.getWritableDatabase();
	}
}
