package scroll;

public class ScrollRamp {
	public long startTime;
	public long stopTime = -1;
	public long deltaTime;
	public float stopValue;
	public int rampDownDuration;
	public float deltaY;

	/** Rises from 0 to 0.5 over the first 500 ms, then falls from stopValue to 0 over rampDownDuration after stopTime. */
	public float getValueAt(long now) {
		if (now < startTime) {
			return 0f;
		}
		if (stopTime < 0 || now < stopTime) {
			return 0.5f * Math.min(1f, (now - startTime) / 500f);
		}
		return stopValue * (1f - Math.min(1f, (now - stopTime) / (float) Math.max(1, rampDownDuration)));
	}
}
