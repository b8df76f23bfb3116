package g0;

import b0.ObservedState;
import java.util.HashMap;
import java.util.Map;

/** observers maps each observer to its executor. */
public class StateObservable {
	public final Map observers = new HashMap();
	public ObservedState state;
}
