/*
 * Declares no members, so instances carry only their type.
 */
package app.video;

public class RecordEvent {
}
