package time;

/** The system clock: its readers take the time from System.currentTimeMillis(). */
public class SystemTimeSource implements TimeSource {
}
