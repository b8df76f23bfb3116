/*
 * Declares an empty value type passed to state observers.
 */
package app.imaging;

public class ObservedState {
}
