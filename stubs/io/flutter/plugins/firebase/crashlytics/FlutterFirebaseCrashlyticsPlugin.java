// Stand-in for the Crashlytics Flutter plugin: checkForUnsentReports tells whether the app has unsent reports.
package io.flutter.plugins.firebase.crashlytics;

import T5.TaskCompletionSource;
import t6.FirebaseApp;
import java.util.HashSet;

public class FlutterFirebaseCrashlyticsPlugin {
	public final HashSet<FirebaseApp> unsent = new HashSet<>();

	public static void checkForUnsentReports(FlutterFirebaseCrashlyticsPlugin plugin, TaskCompletionSource tcs, FirebaseApp app) {
		tcs.setResult(plugin.unsent.contains(app));
	}
}
