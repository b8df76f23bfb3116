/*
 * A holder for one untyped reference; it has no behaviour.
 */
package D5;

public class LiveDataObservable {
	public Object liveData;
}
