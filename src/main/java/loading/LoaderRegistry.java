/*
 * Declares no members, so instances carry only their identity.
 */
package loading;

public class LoaderRegistry {
}
