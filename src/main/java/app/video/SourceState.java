/*
 * Two video source states: inactive, or active but not streaming.
 */
package app.video;

public enum SourceState {
	INACTIVE, ACTIVE_NON_STREAMING
}
