package d0;

import android.media.AudioRecord;
import c0.h_2;
import java.util.concurrent.Executor;

public final class a_2 {
	public static void c(AudioRecord record, Executor executor, h_2 callback) {
		record.registerAudioRecordingCallback(executor, callback);
	}

	public static void d(AudioRecord record, h_2 callback) {
		record.unregisterAudioRecordingCallback(callback);
	}
}
