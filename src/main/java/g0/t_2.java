package g0;

import b0.b_2;
import java.util.HashMap;
import java.util.Map;

/** State observable: A maps each observer to its executor, B is the state. */
public class t_2 {
	public final Map A = new HashMap();
	public b_2 B;
}
