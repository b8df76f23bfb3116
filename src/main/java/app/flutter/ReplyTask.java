/*
 * Holds a Flutter MethodChannel result in one public field.
 */
package app.flutter;

import io.flutter.plugin.common.MethodChannel;

public class ReplyTask {
	public MethodChannel.Result result;
}
