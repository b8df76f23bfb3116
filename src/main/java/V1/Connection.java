/*
 * Holds one untyped state reference; it has no behaviour.
 */
package V1;

public class Connection {
	public Object state;
}
