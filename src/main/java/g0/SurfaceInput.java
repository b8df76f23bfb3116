/*
 * Declares no members, so instances carry only their identity.
 */
package g0;

public class SurfaceInput {
}
