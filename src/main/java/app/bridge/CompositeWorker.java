/*
 * Holds two untyped workers and opens the private app-set-id preferences file.
 */
package app.bridge;

import android.content.Context;
import android.content.SharedPreferences;

public class CompositeWorker {
	public Object primary;
	public Object secondary;

	public static SharedPreferences getAppSetIdPrefs(Context context) {
		// Mode 0 is MODE_PRIVATE, and the same name gives the same file on every call.
		return context.getSharedPreferences("app_set_id_storage", 0);
	}
}
