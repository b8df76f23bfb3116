package wakelock;

import android.os.PowerManager;

public class WakeLockHolder {
	public final Object lock = new Object();
	public PowerManager.WakeLock wakeLock;
	public String tag;
	public int count;

	public boolean isHeld() {
		return wakeLock.isHeld();
	}

	/** Drops one hold of the underlying lock; a lock acquired more than once stays held. */
	public void forceRelease() {
		wakeLock.release();
	}

	/** Drops one acquire; at 0 the underlying lock is released whatever its own count. */
	public void release() {
		if (--count <= 0) {
			count = 0;
			wakeLock.setReferenceCounted(false);
			wakeLock.release();
		}
	}
}
