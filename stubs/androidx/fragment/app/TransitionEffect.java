// Stand-in for AndroidX Fragment's transition effect: isPop picks the outgoing fragment.
package androidx.fragment.app;

public class TransitionEffect {
	public boolean isPop;
}
