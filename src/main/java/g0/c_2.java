package g0;

import C.K_2;
import I.e1;
import I.j;
import Z.k_2;
import android.util.Range;
import android.util.Size;

/** Encoder config: mime, timebase, resolution, frame rates, dynamic range, data space, profile, video spec, frame rate, bitrate. */
public class c_2 {
	public String a;
	public e1 b;
	public Size c;
	public Range d;
	public K_2 e;
	public d_2 f;
	public j g;
	public k_2 h;
	public int i;
	public int j;
}
