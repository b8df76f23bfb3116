package Y5;

/** Playlist; a is the current queue. */
public class D_2 {
	public final a0_2 a = new a0_2();

	public a0_2 h() {
		return a;
	}
}
