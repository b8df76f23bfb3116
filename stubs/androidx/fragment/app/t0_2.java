// Stand-in for AndroidX Fragment's transition helper: a is the platform implementation.
package androidx.fragment.app;

public class t0_2 {
	public static final y0_2 a = new y0_2();
}
