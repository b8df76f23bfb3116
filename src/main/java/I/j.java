package I;

/** Encoder profile. */
public class j {
}
