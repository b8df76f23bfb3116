package J5;

import android.os.Looper;

public final class V4_2 {
	public static boolean b() {
		return Looper.myLooper() == Looper.getMainLooper();
	}
}
