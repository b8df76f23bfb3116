// Stand-in for the Crashlytics Flutter plugin: e tells whether the app has unsent reports.
package io.flutter.plugins.firebase.crashlytics;

import T5.i_2;
import t6.f_2;
import java.util.HashSet;

public class FlutterFirebaseCrashlyticsPlugin {
	public final HashSet<f_2> unsent = new HashSet<>();

	public static void e(FlutterFirebaseCrashlyticsPlugin plugin, i_2 tcs, f_2 app) {
		tcs.b(plugin.unsent.contains(app));
	}
}
