// Stand-in for the Firebase Analytics Flutter plugin: setUserId sets the user id.
package io.flutter.plugins.firebase.analytics;

import T5.TaskCompletionSource;

public class FlutterFirebaseAnalyticsPlugin {
	public String userId;

	public static void setUserId(FlutterFirebaseAnalyticsPlugin plugin, String id, TaskCompletionSource tcs) {
		plugin.userId = id;
		tcs.setResult(null);
	}
}
