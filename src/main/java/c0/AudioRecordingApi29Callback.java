package c0;

import android.media.AudioManager;

public class AudioRecordingApi29Callback extends AudioManager.AudioRecordingCallback {
	public final AudioStreamImpl a;

	public AudioRecordingApi29Callback(AudioStreamImpl a) {
		this.a = a;
	}
}
