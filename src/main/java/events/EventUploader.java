/*
 * Holds an ordered list of event keys, a map of events and a url string.
 */
package events;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EventUploader {
	public final List<String> eventKeys = new ArrayList<>();
	public final Map<String, Object> events = new HashMap<>();
	public String url;
}
