package app.video;

import android.view.Surface;

import app.encoding.MediaEncoder;

import java.util.concurrent.Future;

public class Recorder {
	public SourceState videoSourceState;
	public Surface activeSurface;
	public PendingReset pendingReset;
	public boolean needsResetBeforeNextStart;
	public RecordingSession inProgressRecording;
	public Future<?> sourceNonStreamingTimeout;
	public MediaEncoder videoEncoder;

	/** Resets now: the encoder is dropped, its timeout cancelled, and no reset is owed any more. */
	public void reset(boolean restart) {
		videoEncoder = null;
		if (sourceNonStreamingTimeout != null) sourceNonStreamingTimeout.cancel(false);
		sourceNonStreamingTimeout = null;
		needsResetBeforeNextStart = false;
	}

	/** Fails the session with that code; it is no longer the recording in progress. */
	public void onRecordingError(RecordingSession session, int errorCode, Throwable cause) {
		session.errorCode = errorCode;
		session.errorCause = cause;
		if (inProgressRecording == session) inProgressRecording = null;
	}

	public static void notifyEncoderSourceStopped(MediaEncoder encoder) {
		encoder.sourceStopped = true;
	}
}
