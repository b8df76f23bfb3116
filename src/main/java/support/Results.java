/*
 * Holds one shared CallResult instance, created once when the class loads.
 */
package support;

public final class Results {
	public static final CallResult errorResult = new CallResult();
}
