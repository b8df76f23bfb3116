/*
 * Holds an int state set through setState and logs each call result at debug level under tag
 * ConnectionClient.
 */
package support;

import android.util.Log;

public class ConnectionClient {
	public int state;

	public void setState(int state) {
		this.state = state;
	}

	public void logResult(int code, int status, CallResult result) {
		Log.d("ConnectionClient", "Result " + code + "/" + status + ": " + result);
	}
}
