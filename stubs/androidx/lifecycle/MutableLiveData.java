// Stand-in for AndroidX Lifecycle's MutableLiveData.
package androidx.lifecycle;

public class MutableLiveData extends LiveData {
}
