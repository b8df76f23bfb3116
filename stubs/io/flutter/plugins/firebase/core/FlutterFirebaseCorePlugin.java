// Stand-in for the Firebase Core Flutter plugin: n registers an app and gives the registered ones.
package io.flutter.plugins.firebase.core;

import T5.i_2;
import t6.f_2;
import java.util.ArrayList;

public class FlutterFirebaseCorePlugin {
	public final ArrayList<f_2> apps = new ArrayList<>();

	public static void n(FlutterFirebaseCorePlugin plugin, f_2 app, i_2 tcs) {
		if (!plugin.apps.contains(app)) plugin.apps.add(app);
		tcs.b(new ArrayList<>(plugin.apps));
	}
}
