package f0;

import C.K_2;
import I.j;
import Z.e_2;
import java.util.Map;

public final class d_2 {
	/** The AVC encoder, with the profile that profiles holds for the dynamic range. */
	public static b_2 c(K_2 range, e_2 spec, Map profiles) {
		b_2 b = new b_2();
		b.a = "video/avc";
		b.c = (j) profiles.get(range);
		return b;
	}
}
