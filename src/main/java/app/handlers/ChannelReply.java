package app.handlers;

import app.core.CallErrors;
import app.replies.ResultCallback;
import io.flutter.plugin.common.BasicMessageChannel;
import java.util.List;

/**
 * Turns Dart's reply to a pigeon call into a result for the callback: null on success, the error
 * for a [code, message, details] reply, a channel error when the reply is not a list. Kind names
 * the call: 0 loadAd, 6 onAdError, 8 onAdEvent, 12 onAdsManagerLoaded.
 */
public final class ChannelReply implements BasicMessageChannel.Reply<Object> {
	public final ResultCallback callback;
	public final int kind;

	public ChannelReply(ResultCallback callback, int kind) {
		this.callback = callback;
		this.kind = kind;
	}

	@Override
	public void reply(Object reply) {
		if (!(reply instanceof List)) {
			callback.accept(CallErrors.create("channel-error", "Unable to establish connection on channel.", String.valueOf(kind)));
		} else if (((List) reply).size() > 1) {
			List error = (List) reply;
			callback.accept(CallErrors.create((String) error.get(0), (String) error.get(1), String.valueOf(error.size() > 2 ? error.get(2) : null)));
		} else {
			callback.accept(null);
		}
	}
}
