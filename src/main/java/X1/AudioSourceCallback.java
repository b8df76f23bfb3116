/*
 * An empty class with no fields or behaviour.
 */
package X1;

public class AudioSourceCallback {
}
