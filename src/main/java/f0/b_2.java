package f0;

import I.j;

/** Encoder mime and profile. */
public class b_2 {
	public String a;
	public j c;
}
