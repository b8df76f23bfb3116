/*
 * Declares no members, so instances carry only their identity.
 */
package b0;

public class ObservedState {
}
