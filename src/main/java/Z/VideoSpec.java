/*
 * An empty class with no fields or behaviour.
 */
package Z;

public class VideoSpec {
}
