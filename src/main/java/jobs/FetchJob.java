package jobs;

import android.util.Log;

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
	}
}
