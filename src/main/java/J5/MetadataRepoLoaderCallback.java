package J5;

/** Metadata load callback: b gets the loaded metadata, a the failure. */
public interface MetadataRepoLoaderCallback {
	void onFailed(Throwable t);

	void onLoaded(Object metadata);
}
