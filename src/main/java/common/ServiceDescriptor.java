/*
 * Declares no members, so instances carry only their identity.
 */
package common;

public class ServiceDescriptor {
}
