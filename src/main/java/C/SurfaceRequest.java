package C;

import android.util.Range;
import android.util.Size;

/** SurfaceRequest: e is set once an encoder services it. */
public class SurfaceRequest {
	public Size resolution;
	public DynamicRange dynamicRange;
	public Range expectedFrameRate;
	public boolean serviced;

	public boolean isServiced() {
		return serviced;
	}
}
