/*
 * A checked exception type that adds nothing to Exception.
 */
package C;

public class RequestException extends Exception {
}
