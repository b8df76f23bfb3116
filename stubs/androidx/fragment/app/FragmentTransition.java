// Stand-in for AndroidX Fragment's transition helper: PLATFORM_IMPL is the platform implementation.
package androidx.fragment.app;

public class FragmentTransition {
	public static final FragmentTransitionImpl PLATFORM_IMPL = new FragmentTransitionImpl();
}
