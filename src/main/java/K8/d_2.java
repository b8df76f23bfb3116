package K8;

import S.m_2;
import java.util.HashMap;
import java.util.Map;

/** Entries kept per m_2. */
public class d_2 {
	public final Map<m_2, Map> a = new HashMap<>();

	public void h(m_2 m, Map.Entry e) {
		a.computeIfAbsent(m, k -> new HashMap()).put(e.getKey(), e.getValue());
	}
}
