/*
 * Holds the consumer that updateSurface hands each new Surface to.
 */
package app.video;

import android.view.Surface;

public class OutputSink {
	public SurfaceConsumer consumer;

	public interface SurfaceConsumer {
		void updateSurface(Surface surface);
	}
}
