package C;

import android.util.Range;
import android.util.Size;

/** SurfaceRequest: e is set once an encoder services it. */
public class SurfaceRequest {
	public Size b;
	public DynamicRange c;
	public Range d;
	public boolean e;

	public boolean a() {
		return e;
	}
}
