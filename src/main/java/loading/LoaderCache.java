/*
 * Holds a long maximum size, fixed at construction.
 */
package loading;

public class LoaderCache {
	public final long maxSize;

	public LoaderCache(long maxSize) {
		this.maxSize = maxSize;
	}
}
