// Stand-in for AndroidX Lifecycle's MediatorLiveData source entry: observes a source for its observer.
package androidx.lifecycle;

public class Source implements Observer {
	public final Observer observer;

	public Source(MutableLiveData source, Observer observer) {
		this.observer = observer;
	}

	@Override
	public void onChanged(Object value) {
		observer.onChanged(value);
	}
}
