package b0;

/** Observed state. */
public class ObservedState {
}
