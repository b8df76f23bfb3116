package l2;

/** Media period id. */
public class MediaPeriodId {
}
