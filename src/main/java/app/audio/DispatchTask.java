package app.audio;

import app.analytics.AnalyticsCollector;
import app.analytics.EventInvoker;
import app.player.ComponentListener;
import app.source.MediaPeriodId;

/** An audio event on its way to the dispatcher's listener: kind 2 track initialised, kind 4 sink error. */
public final class DispatchTask implements Runnable {
	public final EventDispatcher dispatcher;
	public final Object arg;
	public final int kind;

	public DispatchTask(EventDispatcher dispatcher, Object arg, int kind) {
		this.dispatcher = dispatcher;
		this.arg = arg;
		this.kind = kind;
	}

	/** Sent as the analytics event 1031 (track initialised) or 1014 (sink error) of the reading period. */
	@Override
	public void run() {
		AnalyticsCollector collector = ((ComponentListener) dispatcher.listener).player.analyticsCollector;
		Object eventTime = collector.generateEventTime((MediaPeriodId) collector.queueTracker.readingPeriod);
		EventInvoker invoker = new EventInvoker(kind);
		invoker.value = arg;
		collector.sendEvent(eventTime, kind == 2 ? 1031 : 1014, invoker);
	}
}
