/*
 * Holds a MappingView together with one string field.
 */
package h2;

public class ConnectionState {
	public String c;
	public MappingView view;
}
