/*
 * Declares a checked exception with no added fields or constructors.
 */
package app.imaging;

public class ProcessingException extends Exception {
}
