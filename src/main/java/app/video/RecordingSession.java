package app.video;

import app.functions.Consumer;

public class RecordingSession {
	public Consumer eventListener;
	/** Set when the recording fails. */
	public int errorCode;
	public Throwable errorCause;
}
