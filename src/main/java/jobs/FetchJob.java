/*
 * When run, it logs its id and the manager's context, then runs a new HeadlessTask holding that
 * context through a TaskRunner.
 */
package jobs;

import android.content.Context;
import android.util.Log;

import app.runner.TaskRunner;

import com.transistorsoft.flutter.backgroundfetch.HeadlessTask;

import fetch.FetchManager;

public class FetchJob implements Runnable {
	public final FetchManager manager;
	public final int id;

	public FetchJob(FetchManager manager, int id) {
		this.manager = manager;
		this.id = id;
	}

	@Override
	public void run() {
		Log.d("BackgroundFetch", "Fetch job " + id + " started for " + manager.context);
		HeadlessTask task = new HeadlessTask();
		// The FetchManager constructor accepts only a Context and the field is final, so this cast
		// always succeeds.
		task.mContext = (Context) manager.context;
		new TaskRunner(task, 12).run();
	}
}
