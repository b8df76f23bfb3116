package Z;

/** Audio stream callback. */
public class AudioStreamCallback {
}
