/*
 * Static pass-throughs to AudioRecord's register and unregister calls for recording callbacks. The
 * platform offers these only from API 29, so callers must check the SDK level first.
 */
package d0;

import android.media.AudioRecord;
import c0.AudioRecordingApi29Callback;
import java.util.concurrent.Executor;

public final class Api29Impl {
	public static void registerAudioRecordingCallback(AudioRecord record, Executor executor, AudioRecordingApi29Callback callback) {
		record.registerAudioRecordingCallback(executor, callback);
	}

	public static void unregisterAudioRecordingCallback(AudioRecord record, AudioRecordingApi29Callback callback) {
		record.unregisterAudioRecordingCallback(callback);
	}
}
