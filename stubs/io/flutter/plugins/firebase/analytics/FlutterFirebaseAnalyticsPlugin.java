// Stand-in for the Firebase Analytics Flutter plugin: d sets the user id.
package io.flutter.plugins.firebase.analytics;

import T5.i_2;

public class FlutterFirebaseAnalyticsPlugin {
	public String userId;

	public static void d(FlutterFirebaseAnalyticsPlugin plugin, String id, i_2 tcs) {
		plugin.userId = id;
		tcs.b(null);
	}
}
