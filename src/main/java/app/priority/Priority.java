/*
 * Defines a priority enum whose only constant is HIGHEST.
 */
package app.priority;

public enum Priority {
	HIGHEST
}
