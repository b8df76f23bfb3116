package e0;

import java.util.ArrayList;

/** Device quirks; none are loaded by default. */
public class DeviceQuirks {
	public static final DeviceQuirks a = new DeviceQuirks();
	public final ArrayList<Object> b = new ArrayList<>();

	public <T> T h(Class<T> type) {
		for (Object quirk : b) {
			if (type.isInstance(quirk)) return type.cast(quirk);
		}
		return null;
	}
}
