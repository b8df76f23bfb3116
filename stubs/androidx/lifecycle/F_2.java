// Stand-in for AndroidX Lifecycle's MutableLiveData.
package androidx.lifecycle;

public class F_2 extends D_2 {
}
