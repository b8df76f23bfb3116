package X1;

/** Audio recording callback. */
public class AudioSourceCallback {
}
