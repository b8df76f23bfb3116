package engagement;

public class EngagementTracker {
	public Object timer;
	public long recordedUntil;

	/** Records engagement up to time; the flags are the caller's and are not used here. */
	public void record(long time, boolean flag1, boolean flag2) {
		recordedUntil = time;
	}
}
