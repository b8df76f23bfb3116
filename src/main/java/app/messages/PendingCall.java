/*
 * Holds a call's channel and method as untyped public fields.
 */
package app.messages;

public class PendingCall {
	public Object channel;
	public Object method;
}
