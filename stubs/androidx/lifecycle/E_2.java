// Stand-in for AndroidX Lifecycle's MediatorLiveData source entry: observes a source for its observer.
package androidx.lifecycle;

public class E_2 implements Observer {
	public final Observer B;

	public E_2(F_2 source, Observer observer) {
		this.B = observer;
	}

	@Override
	public void onChanged(Object value) {
		B.onChanged(value);
	}
}
