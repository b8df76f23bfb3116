package I;

/** Timebase. */
public class Timebase {
}
