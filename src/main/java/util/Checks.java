/*
 * Null-tolerant emptiness checks: a null map or a null string counts as empty, just like an empty
 * one.
 */
package util;

import java.util.Map;

public final class Checks {
	public static boolean isEmptyMap(Map<?, ?> map) {
		return map == null || map.isEmpty();
	}

	public static boolean isEmptyText(String text) {
		return text == null || text.length() == 0;
	}
}
