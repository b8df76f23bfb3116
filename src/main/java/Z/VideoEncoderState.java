package Z;

/** State of a VideoEncoderSession. */
public enum VideoEncoderState {
	NOT_INITIALIZED, INITIALIZING, PENDING_RELEASE, READY, RELEASED
}
