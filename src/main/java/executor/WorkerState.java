/*
 * Two worker states, idle and running, with no further data.
 */
package executor;

public enum WorkerState {
	IDLE, RUNNING
}
