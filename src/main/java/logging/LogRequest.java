/*
 * Pairs EventDetails with an int kind, both fixed at construction.
 */
package logging;

import event.EventDetails;

public class LogRequest {
	public final EventDetails details;
	public final int kind;

	public LogRequest(EventDetails details, int kind) {
		this.details = details;
		this.kind = kind;
	}
}
