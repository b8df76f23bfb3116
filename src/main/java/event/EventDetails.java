/*
 * An int kind fixed at construction, plus a thread type and a scheduler config that can be set
 * later.
 */
package event;

import common.SchedulerConfig;
import common.ThreadType;

public class EventDetails {
	public final int kind;
	public ThreadType threadType;
	public SchedulerConfig schedulerConfig;

	public EventDetails(int kind) {
		this.kind = kind;
	}
}
