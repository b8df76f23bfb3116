package J5;

import P0.p_2;
import P0.q_2;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import java.util.List;

public final class n5_2 {
	/** The first provider of the emoji font, or null when the device has none. */
	public static q_2 a(Context context) {
		List<ResolveInfo> found = context.getPackageManager().queryIntentContentProviders(new Intent("androidx.content.action.LOAD_EMOJI_FONT"), 0);
		if (found.isEmpty()) return null;
		q_2 q = new q_2();
		q.a = new p_2();
		q.a.a = context;
		q.a.c = Uri.parse("content://" + found.get(0).providerInfo.authority);
		return q;
	}
}
