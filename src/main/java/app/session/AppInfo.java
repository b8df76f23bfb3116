/*
 * Declares an empty value type that is sent to the measurement service.
 */
package app.session;

public class AppInfo {
}
