package M6;

import C.K_2;
import I.e1;
import I.j;
import Z.k_2;
import android.util.Range;
import android.util.Size;

/** Kind 14: the encoder config for a resolved profile. */
public class c_2 extends f0.e_2 {
	public final j g;
	public final int h;

	public c_2(String a, e1 b, k_2 c, Size d, j g, K_2 e, Range f, int h) {
		super(a, b, c, d, e, f);
		this.g = g;
		this.h = h;
	}

	@Override
	public Object get() {
		g0.c_2 config = (g0.c_2) super.get();
		config.g = g;
		return config;
	}
}
