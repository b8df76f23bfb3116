package collection;

import java.util.LinkedHashMap;
import java.util.Map;

/** Drops the eldest entry once more than bound entries are held. */
public class BoundedMap extends LinkedHashMap<Object, Object> {
	public final int bound;

	public BoundedMap(int bound, float loadFactor, boolean accessOrder) {
		super(bound, loadFactor, accessOrder);
		this.bound = bound;
	}

	@Override
	protected boolean removeEldestEntry(Map.Entry<Object, Object> eldest) {
		return size() > bound;
	}
}
