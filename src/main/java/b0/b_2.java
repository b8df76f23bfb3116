package b0;

/** Observed state. */
public class b_2 {
}
