/*
 * Declares no members, so instances carry only their identity.
 */
package app.video;

public class CaptureCallbackAdapter {
}
