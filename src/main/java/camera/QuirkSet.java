package camera;

import java.util.ArrayList;
import java.util.List;

public class QuirkSet {
	public final List<Object> quirks = new ArrayList<>();

	/** The first held quirk of type, or null. */
	public <T> T get(Class<T> type) {
		for (Object quirk : quirks) if (type.isInstance(quirk)) return type.cast(quirk);
		return null;
	}
}
