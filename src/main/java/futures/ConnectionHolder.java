/*
 * Holds one untyped connection reference in a public field.
 */
package futures;

public class ConnectionHolder {
	public Object connection;
}
