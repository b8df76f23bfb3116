/*
 * A holder for one Android Context; it has no behaviour.
 */
package B1;

import android.content.Context;

public class PermissionTokenManager {
	public Context context;
}
