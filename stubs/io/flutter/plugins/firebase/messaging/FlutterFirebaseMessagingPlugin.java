// Stand-in for the Firebase Messaging Flutter plugin: subscribeToTopic subscribes to the "topic" of its arguments.
package io.flutter.plugins.firebase.messaging;

import T5.TaskCompletionSource;
import java.util.HashSet;
import java.util.Map;

public class FlutterFirebaseMessagingPlugin {
	public final HashSet<Object> topics = new HashSet<>();

	public static void subscribeToTopic(FlutterFirebaseMessagingPlugin plugin, Map arguments, TaskCompletionSource tcs) {
		plugin.topics.add(arguments.get("topic"));
		tcs.setResult(null);
	}
}
