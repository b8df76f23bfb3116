package K8;

import S.EntryKey;
import java.util.HashMap;
import java.util.Map;

/** Entries kept per key. */
public class EntryStore {
	public final Map<EntryKey, Map> entries = new HashMap<>();

	public void put(EntryKey m, Map.Entry e) {
		entries.computeIfAbsent(m, k -> new HashMap()).put(e.getKey(), e.getValue());
	}
}
