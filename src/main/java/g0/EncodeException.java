/*
 * A checked exception that carries a message and the underlying cause.
 */
package g0;

public class EncodeException extends Exception {
	public EncodeException(String message, Throwable cause) {
		super(message, cause);
	}
}
