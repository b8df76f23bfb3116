/*
 * Provides one shared instance, whose get returns the first held quirk of the given type, or null
 * when none matches.
 */
package e0;

import java.util.ArrayList;

/** Device quirks; none are loaded by default. */
public class DeviceQuirks {
	public static final DeviceQuirks INSTANCE = new DeviceQuirks();
	public final ArrayList<Object> quirks = new ArrayList<>();

	public <T> T get(Class<T> type) {
		for (Object quirk : quirks) {
			if (type.isInstance(quirk)) return type.cast(quirk);
		}
		return null;
	}
}
