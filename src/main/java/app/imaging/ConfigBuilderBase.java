/*
 * Holds two raw, initially empty callback lists: one on the builder and one on its nested capture
 * builder.
 */
package app.imaging;

import java.util.ArrayList;
import java.util.List;

public class ConfigBuilderBase {
	public final CaptureBuilder captureBuilder = new CaptureBuilder();
	public final List stateCallbacks = new ArrayList<>();

	public static class CaptureBuilder {
		public final List callbacks = new ArrayList<>();
	}
}
