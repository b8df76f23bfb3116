package c0;

import J5.Preconditions;
import Z.AudioStreamCallback;
import android.media.AudioRecord;
import java.util.concurrent.atomic.AtomicBoolean;

/** AudioStream: d is started, e released. */
public class AudioStreamImpl {
	public AudioRecord a;
	public final AtomicBoolean d = new AtomicBoolean();
	public final AtomicBoolean e = new AtomicBoolean();
	public AudioStreamCallback h;
	public L.DirectExecutor i;
	public AudioRecordingApi29Callback k;

	public void a() {
		Preconditions.f("AudioStream has been released.", !e.get());
	}
}
