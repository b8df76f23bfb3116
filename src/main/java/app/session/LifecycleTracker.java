/*
 * Holds background state and an engagement tracker; checkOnWorkerThread requires runtime to be a
 * MeasurementRuntime.
 */
package app.session;

import engagement.EngagementTracker;

public class LifecycleTracker {
	public Object runtime;
	public boolean inBackground;
	public EngagementTracker engagementTracker;

	public void checkOnWorkerThread() {
		MeasurementRuntime.checkOnWorker(runtime);
	}
}
