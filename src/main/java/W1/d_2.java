package W1;

import O1.Q_2;
import l6.o_2;

public class d_2 {
	public Q_2 G;
	public o_2 D;
}
