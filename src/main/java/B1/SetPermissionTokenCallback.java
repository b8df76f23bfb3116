/*
 * A holder for one binder reference; it has no behaviour.
 */
package B1;

import android.os.IBinder;

public class SetPermissionTokenCallback {
	public IBinder remote;
}
