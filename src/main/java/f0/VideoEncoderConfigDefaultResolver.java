package f0;

import C.DynamicRange;
import I.Timebase;
import Z.VideoSpec;
import android.util.Range;
import android.util.Size;
import g0.VideoEncoderConfig;
import g0.VideoEncoderDataSpace;
import java.util.function.Supplier;

/** The encoder config without a profile: bitrate at 0.2 bits a pixel per frame. */
public class VideoEncoderConfigDefaultResolver implements Supplier<Object> {
	public final String a;
	public final Timebase b;
	public final VideoSpec c;
	public final Size d;
	public final DynamicRange e;
	public final Range f;

	public VideoEncoderConfigDefaultResolver(String a, Timebase b, VideoSpec c, Size d, DynamicRange e, Range f) {
		this.a = a;
		this.b = b;
		this.c = c;
		this.d = d;
		this.e = e;
		this.f = f;
	}

	@Override
	public Object get() {
		VideoEncoderConfig r = new VideoEncoderConfig();
		r.a = a;
		r.b = b;
		r.c = d;
		r.d = f;
		r.e = e;
		r.f = VideoEncoderDataSpace.d;
		r.h = c;
		r.i = (Integer) f.getUpper();
		r.j = d.getWidth() * d.getHeight() * r.i / 5;
		return r;
	}
}
