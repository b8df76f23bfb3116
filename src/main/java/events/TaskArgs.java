/*
 * Pairs an untyped target with a long time value.
 */
package events;

public class TaskArgs {
	public Object target;
	public long time;
}
