/*
 * Declares no members, so instances carry only their identity.
 */
package h2;

public class Mapping {
}
