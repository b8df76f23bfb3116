/*
 * Holds one untyped instance in a public settable field.
 */
package inject;

public class InstanceHolder {
	public Object instance;
}
