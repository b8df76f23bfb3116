// Stand-in for the Firebase Messaging Flutter plugin: p subscribes to the "topic" of its arguments.
package io.flutter.plugins.firebase.messaging;

import T5.i_2;
import java.util.HashSet;
import java.util.Map;

public class FlutterFirebaseMessagingPlugin {
	public final HashSet<Object> topics = new HashSet<>();

	public static void p(FlutterFirebaseMessagingPlugin plugin, Map arguments, i_2 tcs) {
		plugin.topics.add(arguments.get("topic"));
		tcs.b(null);
	}
}
