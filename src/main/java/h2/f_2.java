package h2;

import V1.v_2;

public class f_2 {
	public v_2 C;
}
