/*
 * Immutable bundle of an Android Context, an int kind and a boolean flag, stored as given.
 */
package support;

import android.content.Context;

public class ContextStore {
	public final Context context;
	public final int kind;
	public final boolean flag;

	public ContextStore(Context context, int kind, boolean flag) {
		this.context = context;
		this.kind = kind;
		this.flag = flag;
	}
}
