/*
 * Declares an empty class with no fields or methods.
 */
package app.effects;

public class SnapshotRequest {
}
