package app.pigeon;

import io.flutter.plugin.common.MessageCodec;

/** Holds what the plugin's host hands in: the messenger to Dart and the codec of its messages. */
public class PigeonRegistrar {
	public boolean ignoreCallsToDart;
	public Object binaryMessenger;
	public MessageCodec codec;

	public MessageCodec getCodec() {
		return codec;
	}
}
