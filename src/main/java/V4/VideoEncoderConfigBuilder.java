package V4;

import C.DynamicRange;
import I.Timebase;
import I.VideoProfile;
import Z.VideoSpec;
import android.util.Range;
import android.util.Size;
import g0.VideoEncoderDataSpace;

/** Builder of g0.c_2; c, d and e land in the config's e, c and d. */
public class VideoEncoderConfigBuilder {
	public String a;
	public Timebase b;
	public DynamicRange c;
	public Size d;
	public Range e;
	public VideoEncoderDataSpace f;
	public VideoProfile g;
	public VideoSpec h;
	public int i;
	public int j;

	public g0.VideoEncoderConfig c() {
		g0.VideoEncoderConfig r = new g0.VideoEncoderConfig();
		r.a = a;
		r.b = b;
		r.c = d;
		r.d = e;
		r.e = c;
		r.f = f;
		r.g = g;
		r.h = h;
		r.i = i;
		r.j = j;
		return r;
	}
}
