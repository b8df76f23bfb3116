/*
 * Groups map entries under keys, with one inner map per key.
 */
package K8;

import S.EntryKey;
import java.util.HashMap;
import java.util.Map;

/** Entries kept per key. */
public class EntryStore {
	public final Map<EntryKey, Map> entries = new HashMap<>();

	public void put(EntryKey key, Map.Entry entry) {
		// The inner map is created on a key's first use. An equal inner key overwrites the earlier
		// value.
		entries.computeIfAbsent(key, k -> new HashMap()).put(entry.getKey(), entry.getValue());
	}
}
