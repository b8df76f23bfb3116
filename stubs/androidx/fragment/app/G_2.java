// Stand-in for AndroidX Fragment: only the enter-transition callback, of which none is set here.
package androidx.fragment.app;

public class G_2 {
	public Object getEnterTransitionCallback() {
		return null;
	}
}
