// Stand-in for the Firebase Core Flutter plugin: initializeApp registers an app and gives the registered ones.
package io.flutter.plugins.firebase.core;

import T5.TaskCompletionSource;
import t6.FirebaseApp;
import java.util.ArrayList;

public class FlutterFirebaseCorePlugin {
	public final ArrayList<FirebaseApp> apps = new ArrayList<>();

	public static void initializeApp(FlutterFirebaseCorePlugin plugin, FirebaseApp app, TaskCompletionSource tcs) {
		if (!plugin.apps.contains(app)) plugin.apps.add(app);
		tcs.setResult(new ArrayList<>(plugin.apps));
	}
}
