package I;

/** Encoder profile. */
public class VideoProfile {
}
