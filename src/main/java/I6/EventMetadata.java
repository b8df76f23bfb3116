package I6;

import java.util.Map;

/** Non-fatal event data. */
public class EventMetadata {
	public final String a;
	public final long b;
	public final Map c;

	public EventMetadata(String a, long b, Map c) {
		this.a = a;
		this.b = b;
		this.c = c;
	}
}
