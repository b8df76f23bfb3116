// Stand-in for the background-fetch plugin's headless task: holds the callback ids it is posted with; the Dart side it would start is not here.
package com.transistorsoft.flutter.backgroundfetch;

import android.content.Context;

public class HeadlessTask implements Runnable {
	public Context mContext;
	public long mRegistrationCallbackId;
	public long mClientCallbackId;

	@Override
	public void run() {
	}
}
