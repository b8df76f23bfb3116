/*
 * Declares an empty class with no fields or methods.
 */
package app.results;

public class CaptureProgress {
}
