/*
 * An AudioManager recording callback bound to one AudioStreamImpl; it overrides no callbacks, so
 * events fall to the platform defaults.
 */
package c0;

import android.media.AudioManager;

public class AudioRecordingApi29Callback extends AudioManager.AudioRecordingCallback {
	public final AudioStreamImpl audioStream;

	public AudioRecordingApi29Callback(AudioStreamImpl audioStream) {
		this.audioStream = audioStream;
	}
}
