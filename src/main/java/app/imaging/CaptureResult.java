/*
 * Declares an empty class with no fields or methods.
 */
package app.imaging;

public class CaptureResult {
}
