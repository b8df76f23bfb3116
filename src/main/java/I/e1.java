package I;

/** Timebase. */
public class e1 {
}
