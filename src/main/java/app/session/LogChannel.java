/*
 * Writes each message at the channel's fixed priority under the Measurement tag. The value helpers
 * append values after a colon, as "msg: v" or "msg: first, second", and take the message last.
 */
package app.session;

import android.util.Log;

/** One level of the measurement log. */
public class LogChannel {
	public final int priority;

	public LogChannel(int priority) {
		this.priority = priority;
	}

	public void log(String message) {
		Log.println(priority, "Measurement", message);
	}

	public void logValue(String message, Object value) {
		log(message + ": " + value);
	}

	public void logValues(Object first, Object second, String message) {
		log(message + ": " + first + ", " + second);
	}
}
