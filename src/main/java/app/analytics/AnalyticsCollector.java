/*
 * generateEventTime pairs elapsedRealtime, which keeps counting through deep sleep, with a period
 * id. sendEvent attaches that time to the invoker and files the invoker under its flag.
 */
package app.analytics;

import android.os.SystemClock;

import app.source.MediaPeriodId;

import java.util.HashMap;
import java.util.Map;

/** Collects player events: the last one sent under each flag is kept, stamped with its event time. */
public class AnalyticsCollector {
	public final QueueTracker queueTracker = new QueueTracker();
	public final Map<Integer, EventInvoker> events = new HashMap<>();

	public Object generateEventTime(MediaPeriodId periodId) {
		// The period id may be null when no reading period is set.
		return new EventTime(SystemClock.elapsedRealtime(), periodId);
	}

	public void sendEvent(Object eventTime, int eventFlag, EventInvoker invoker) {
		invoker.eventTime = eventTime;
		// A second event under the same flag replaces the first, so two sends under 1014 leave
		// only the later one.
		events.put(eventFlag, invoker);
	}

	public static class QueueTracker {
		/**
		 * DispatchTask reads this as the period of each audio event.
		 */
		public Object readingPeriod;
	}

	public static final class EventTime {
		public final long realtimeMs;
		public final MediaPeriodId periodId;

		EventTime(long realtimeMs, MediaPeriodId periodId) {
			this.realtimeMs = realtimeMs;
			this.periodId = periodId;
		}
	}
}
