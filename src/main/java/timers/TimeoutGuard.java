/*
 * Mutable holder for a callback object and a handler object, both initially null.
 */
package timers;

public class TimeoutGuard {
	public Object callback;
	public Object handler;
}
