/*
 * Holds the current config as an untyped reference.
 */
package app.core;

public class UseCase {
	public Object currentConfig;
}
