package I;

import C.v_2;
import androidx.lifecycle.D_2;

/** Camera info: a is the camera id, b its state. */
public class J_2 implements v_2 {
	public String a;
	public D_2 b;

	public String e() {
		return a;
	}

	@Override
	public D_2 k() {
		return b;
	}
}
