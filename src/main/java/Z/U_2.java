package Z;

/** State of a VideoEncoderSession. */
public enum U_2 {
	NOT_INITIALIZED, INITIALIZING, PENDING_RELEASE, READY, RELEASED
}
