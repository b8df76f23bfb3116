/*
 * Holds one TaskOwner, whose complete method signals when the task is done.
 */
package callback;

public class PendingTask {
	public TaskOwner owner;
}
