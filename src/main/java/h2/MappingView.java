package h2;

/** V marks a pending mapping change; y() applies it and counts it in appliedChanges. */
public class MappingView {
	public MappingManager manager;
	public boolean V;
	public int appliedChanges;

	public void y() {
		if (V) {
			V = false;
			appliedChanges++;
		}
	}
}
