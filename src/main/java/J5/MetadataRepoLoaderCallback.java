/*
 * A callback for loaded metadata or for the failure of the load.
 */
package J5;

public interface MetadataRepoLoaderCallback {
	void onFailed(Throwable t);

	void onLoaded(Object metadata);
}
