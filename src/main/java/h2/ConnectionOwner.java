/*
 * Holds one Connection reference in a public field.
 */
package h2;

import V1.Connection;

public class ConnectionOwner {
	public Connection connection;
}
