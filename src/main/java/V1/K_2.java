package V1;

import O1.Q_2;

/** Player; a is the current timeline. */
public class K_2 implements Q_2 {
	public Object a;

	public Object f0() {
		return a;
	}
}
