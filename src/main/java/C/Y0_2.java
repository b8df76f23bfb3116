package C;

import android.util.Range;
import android.util.Size;

/** SurfaceRequest: e is set once an encoder services it. */
public class Y0_2 {
	public Size b;
	public K_2 c;
	public Range d;
	public boolean e;

	public boolean a() {
		return e;
	}
}
