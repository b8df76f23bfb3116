// Stand-in for AndroidX Fragment's animation info: c.a is told when its animation is done.
package androidx.fragment.app;

public class e_2 {
	public Operation c;

	public static class Operation {
		public Controller a;
	}

	public interface Controller {
		void c(e_2 info);
	}
}
