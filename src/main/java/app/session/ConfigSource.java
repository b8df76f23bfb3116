/*
 * Declares an empty class that the app config refers to.
 */
package app.session;

public class ConfigSource {
}
