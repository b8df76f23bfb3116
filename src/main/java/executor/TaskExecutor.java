/*
 * Declares no members, so instances carry only their identity.
 */
package executor;

public class TaskExecutor {
}
