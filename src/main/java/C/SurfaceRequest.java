package C;

import android.util.Range;
import android.util.Size;

/** serviced is set once an encoder services the request. */
public class SurfaceRequest {
	public Size resolution;
	public DynamicRange dynamicRange;
	public Range expectedFrameRate;
	public boolean serviced;

	public boolean isServiced() {
		return serviced;
	}
}
