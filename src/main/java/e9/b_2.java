package e9;

import io.flutter.plugin.common.EventChannel;

public class b_2 {
	public EventChannel.EventSink G;
	public String B;
}
