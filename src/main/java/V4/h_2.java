package V4;

import C.K_2;
import I.e1;
import I.j;
import Z.k_2;
import android.util.Range;
import android.util.Size;
import g0.d_2;

/** Builder of g0.c_2; c, d and e land in the config's e, c and d. */
public class h_2 {
	public String a;
	public e1 b;
	public K_2 c;
	public Size d;
	public Range e;
	public d_2 f;
	public j g;
	public k_2 h;
	public int i;
	public int j;

	public g0.c_2 c() {
		g0.c_2 r = new g0.c_2();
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
