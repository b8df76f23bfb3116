/*
 * An empty class with no fields or behaviour.
 */
package I;

public class VideoProfile {
}
