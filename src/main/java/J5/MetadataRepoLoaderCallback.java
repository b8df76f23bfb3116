package J5;

/** Metadata load callback: b gets the loaded metadata, a the failure. */
public interface MetadataRepoLoaderCallback {
	void a(Throwable t);

	void b(Object metadata);
}
