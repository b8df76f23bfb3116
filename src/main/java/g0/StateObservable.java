package g0;

import b0.ObservedState;
import java.util.HashMap;
import java.util.Map;

/** State observable: A maps each observer to its executor, B is the state. */
public class StateObservable {
	public final Map observers = new HashMap();
	public ObservedState state;
}
