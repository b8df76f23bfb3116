package h2;

/** V marks a pending mapping change; y() applies it and counts it in W. */
public class MappingView {
	public MappingManager D;
	public boolean V;
	public int W;

	public void y() {
		if (V) {
			V = false;
			W++;
		}
	}
}
