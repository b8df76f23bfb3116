/*
 * Audio stream state built around an AudioRecord: atomic started and released flags, a stream
 * callback and its executor, and the API 29 recording callback. checkNotReleasedOrThrow passes the
 * negation of isReleased to Preconditions.checkState with the message "AudioStream has been
 * released.", so it should be called before each use.
 */
package c0;

import J5.Preconditions;
import Z.AudioStreamCallback;
import android.media.AudioRecord;
import java.util.concurrent.atomic.AtomicBoolean;

public class AudioStreamImpl {
	public AudioRecord audioRecord;
	public final AtomicBoolean isStarted = new AtomicBoolean();
	public final AtomicBoolean isReleased = new AtomicBoolean();
	public AudioStreamCallback audioStreamCallback;
	public L.DirectExecutor callbackExecutor;
	public AudioRecordingApi29Callback audioRecordingCallback;

	public void checkNotReleasedOrThrow() {
		Preconditions.checkState("AudioStream has been released.", !isReleased.get());
	}
}
