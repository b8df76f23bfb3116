/*
 * An empty class with no fields or behaviour.
 */
package app.core;

public class UseCaseConfig {
}
