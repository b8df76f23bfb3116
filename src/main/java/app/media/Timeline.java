package app.media;

public abstract class Timeline {
	public abstract boolean isEmpty();

	/** Fills period with the period of that uid and returns it; null when there is none. */
	public abstract Period getPeriodByUid(Object periodUid, Period period);
}
