package G6;

import java.util.concurrent.atomic.AtomicBoolean;

public class v_2 {
	public final AtomicBoolean e = new AtomicBoolean();
}
