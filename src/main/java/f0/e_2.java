package f0;

import C.K_2;
import I.e1;
import Z.k_2;
import android.util.Range;
import android.util.Size;
import g0.c_2;
import g0.d_2;
import java.util.function.Supplier;

/** The encoder config without a profile: bitrate at 0.2 bits a pixel per frame. */
public class e_2 implements Supplier<Object> {
	public final String a;
	public final e1 b;
	public final k_2 c;
	public final Size d;
	public final K_2 e;
	public final Range f;

	public e_2(String a, e1 b, k_2 c, Size d, K_2 e, Range f) {
		this.a = a;
		this.b = b;
		this.c = c;
		this.d = d;
		this.e = e;
		this.f = f;
	}

	@Override
	public Object get() {
		c_2 r = new c_2();
		r.a = a;
		r.b = b;
		r.c = d;
		r.d = f;
		r.e = e;
		r.f = d_2.d;
		r.h = c;
		r.i = (Integer) f.getUpper();
		r.j = d.getWidth() * d.getHeight() * r.i / 5;
		return r;
	}
}
