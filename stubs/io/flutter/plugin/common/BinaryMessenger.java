// Stand-in for the Flutter engine's BinaryMessenger: the host (Dart side) that receives channel messages.
package io.flutter.plugin.common;

import java.nio.ByteBuffer;

public interface BinaryMessenger {
	void send(String channel, ByteBuffer message, BinaryReply callback);

	interface BinaryReply {
		void reply(ByteBuffer reply);
	}
}
