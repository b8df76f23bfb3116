package h2;

import java.util.HashMap;
import java.util.Map;

public class y_2 {
	public final Map C = new HashMap();
}
