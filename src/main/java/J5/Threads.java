/*
 * Returns true only when the calling thread's looper is the main looper; a thread without a looper
 * gives false.
 */
package J5;

import android.os.Looper;

public final class Threads {
	public static boolean isMainThread() {
		return Looper.myLooper() == Looper.getMainLooper();
	}
}
