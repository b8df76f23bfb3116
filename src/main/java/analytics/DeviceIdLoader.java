/*
 * Keeps the device id in a volatile field so other threads see writes, and provides a hex encoder.
 */
package analytics;

import android.content.SharedPreferences;

public class DeviceIdLoader {
	public SharedPreferences prefs;
	public volatile String deviceId;

	public static String toHex(byte[] bytes) {
		StringBuilder sb = new StringBuilder(bytes.length * 2);
		for (byte b : bytes) {
			// Each byte becomes two lowercase digits and negative bytes wrap, so bytes 10 and -1
			// give 0aff.
			sb.append(String.format("%02x", b));
		}
		return sb.toString();
	}

	public void setDeviceId(String id) {
		deviceId = id;
	}
}
