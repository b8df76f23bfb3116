// Stand-in for AndroidX Fragment's transition info: holds its fragment.
package androidx.fragment.app;

public class TransitionInfo {
	public Fragment fragment;
}
