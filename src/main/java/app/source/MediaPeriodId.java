package app.source;

import java.util.Objects;

/** A period, and within it an ad group (-1: not an ad). */
public class MediaPeriodId {
	public Object periodUid;
	public int adGroupIndex = -1;

	public boolean isAd() {
		return adGroupIndex != -1;
	}

	@Override
	public boolean equals(Object o) {
		if (!(o instanceof MediaPeriodId)) return false;
		MediaPeriodId other = (MediaPeriodId) o;
		return Objects.equals(periodUid, other.periodUid) && adGroupIndex == other.adGroupIndex;
	}

	@Override
	public int hashCode() {
		return Objects.hashCode(periodUid) * 31 + adGroupIndex;
	}
}
