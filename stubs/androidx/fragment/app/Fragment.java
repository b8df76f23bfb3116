// Stand-in for AndroidX Fragment: only the enter-transition callback, of which none is set here.
package androidx.fragment.app;

public class Fragment {
	public Object getEnterTransitionCallback() {
		return null;
	}
}
