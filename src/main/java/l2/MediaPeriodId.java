/*
 * Declares no members, so instances carry only their identity.
 */
package l2;

public class MediaPeriodId {
}
