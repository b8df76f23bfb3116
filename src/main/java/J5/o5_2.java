package J5;

/** Metadata load callback: b gets the loaded metadata, a the failure. */
public interface o5_2 {
	void a(Throwable t);

	void b(Object metadata);
}
