package e9;

import java.util.HashMap;
import java.util.Map;

/** toJson(prefix) gives the service's attributes with prefixed keys. */
public class Service {
	public final Map<String, Object> attributes = new HashMap<>();

	public Object toJson(String prefix) {
		Map<String, Object> r = new HashMap<>();
		for (Map.Entry<String, Object> e : attributes.entrySet()) r.put(prefix + e.getKey(), e.getValue());
		return r;
	}
}
