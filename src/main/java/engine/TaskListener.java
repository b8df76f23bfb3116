/*
 * Declares no members, so instances carry only their identity.
 */
package engine;

public class TaskListener {
}
