// Stand-in for AndroidX Lifecycle's MediatorLiveData source entry: observes a source for its observer.
package androidx.lifecycle;

public class Source implements Observer {
	public final Observer B;

	public Source(MutableLiveData source, Observer observer) {
		this.B = observer;
	}

	@Override
	public void onChanged(Object value) {
		B.onChanged(value);
	}
}
