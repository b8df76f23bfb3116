// Stand-in for AndroidX Fragment's animation info: its operation's controller is told when its animation is done.
package androidx.fragment.app;

public class AnimationInfo {
	public Operation operation;

	public static class Operation {
		public Controller controller;
	}

	public interface Controller {
		void onAnimationDone(AnimationInfo info);
	}
}
