// Stand-in for the Flutter engine's MethodChannel: only its Result, which the host hands in.
package io.flutter.plugin.common;

public final class MethodChannel {
	public interface Result {
		void success(Object result);
	}
}
