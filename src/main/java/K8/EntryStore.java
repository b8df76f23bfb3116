package K8;

import S.EntryKey;
import java.util.HashMap;
import java.util.Map;

/** Entries kept per m_2. */
public class EntryStore {
	public final Map<EntryKey, Map> a = new HashMap<>();

	public void h(EntryKey m, Map.Entry e) {
		a.computeIfAbsent(m, k -> new HashMap()).put(e.getKey(), e.getValue());
	}
}
