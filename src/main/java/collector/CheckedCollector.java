/*
 * Pairs a ValueCollector with a CoroutineContext. releaseIntercepted clears both references, after
 * which both fields read null.
 */
package collector;

import flow.ValueCollector;
import kotlin.coroutines.CoroutineContext;

public class CheckedCollector implements ValueCollector {
	public ValueCollector collector;
	public CoroutineContext context;

	public CheckedCollector(ValueCollector collector, CoroutineContext context) {
		this.collector = collector;
		this.context = context;
	}

	public void releaseIntercepted() {
		collector = null;
		context = null;
	}
}
