/*
 * Base for callbacks that receive a CallResult and can reach a ConnectionClient.
 */
package support;

public abstract class ResultCallback {
	public ConnectionClient client;

	public abstract void onResult(CallResult result);
}
