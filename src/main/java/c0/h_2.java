package c0;

import android.media.AudioManager;

public class h_2 extends AudioManager.AudioRecordingCallback {
	public final i_2 a;

	public h_2(i_2 a) {
		this.a = a;
	}
}
