/*
 * Holds an untyped client reference in one public field.
 */
package app.runner;

public class ClientTask {
	public Object client;
}
