/*
 * A single task with no arguments and no result.
 */
package app.tasks;

public interface LatchedTask {
	void run();
}
