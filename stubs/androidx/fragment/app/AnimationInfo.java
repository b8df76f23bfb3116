// Stand-in for AndroidX Fragment's animation info: c.a is told when its animation is done.
package androidx.fragment.app;

public class AnimationInfo {
	public Operation c;

	public static class Operation {
		public Controller a;
	}

	public interface Controller {
		void c(AnimationInfo info);
	}
}
