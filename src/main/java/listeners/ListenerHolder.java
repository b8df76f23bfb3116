/*
 * Holds an untyped listener field and a dedicated lock object.
 */
package listeners;

public class ListenerHolder {
	public final Object lock = new Object();
	public Object listener;
}
