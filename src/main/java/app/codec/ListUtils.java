/*
 * Wraps varargs in a fixed-size list backed by the given array.
 */
package app.codec;

import java.util.Arrays;
import java.util.List;

public final class ListUtils {
	public static List<Object> listOf(Object... items) {
		return Arrays.asList(items);
	}
}
