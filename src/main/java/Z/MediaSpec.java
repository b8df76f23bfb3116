/*
 * Holds one video spec; it has no behaviour.
 */
package Z;

public class MediaSpec {
	public VideoSpec videoSpec;
}
