// Stand-in for AndroidX Fragment's transition info: c is its fragment.
package androidx.fragment.app;

public class E0_2 {
	public G_2 c;
}
