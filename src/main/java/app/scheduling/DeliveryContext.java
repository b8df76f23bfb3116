/*
 * withPriority builds a new context holding only the given priority; the context it is called on
 * stays unchanged.
 */
package app.scheduling;

import app.priority.Priority;

public class DeliveryContext {
	public Priority priority;

	public DeliveryContext withPriority(Priority priority) {
		DeliveryContext copy = new DeliveryContext();
		copy.priority = priority;
		return copy;
	}
}
