/*
 * Final fields hold the session id, timestamp and custom keys. The map is stored as passed, so
 * later changes to it show through.
 */
package I6;

import java.util.Map;

public class EventMetadata {
	public final String sessionId;
	public final long timestamp;
	public final Map customKeys;

	public EventMetadata(String sessionId, long timestamp, Map customKeys) {
		this.sessionId = sessionId;
		this.timestamp = timestamp;
		this.customKeys = customKeys;
	}
}
