// Stand-in for AndroidX Fragment's platform transition implementation.
package androidx.fragment.app;

public class FragmentTransitionImpl {
}
