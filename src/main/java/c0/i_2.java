package c0;

import J5.e0_2;
import Z.z_2;
import android.media.AudioRecord;
import java.util.concurrent.atomic.AtomicBoolean;

/** AudioStream: d is started, e released. */
public class i_2 {
	public AudioRecord a;
	public final AtomicBoolean d = new AtomicBoolean();
	public final AtomicBoolean e = new AtomicBoolean();
	public z_2 h;
	public L.i_2 i;
	public h_2 k;

	public void a() {
		e0_2.f("AudioStream has been released.", !e.get());
	}
}
