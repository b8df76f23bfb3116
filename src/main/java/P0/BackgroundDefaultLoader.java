/*
 * Holds one Android Context; it has no behaviour.
 */
package P0;

import android.content.Context;

public class BackgroundDefaultLoader {
	public Context context;
}
