// Stand-in for AndroidX Fragment's transition effect: o picks the outgoing fragment.
package androidx.fragment.app;

public class m_2 {
	public boolean o;
}
