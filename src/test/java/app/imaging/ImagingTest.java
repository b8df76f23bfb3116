/*
 * Robolectric tests for ListenerGroup's forwarding, for the printed form of Result, and for the
 * code kept by ErrorCodeHolder.
 */
package app.imaging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ImagingTest {
	@Test
	public void listenerGroupForwardsInOrderAndSkipsNoOps() {
		List<String> calls = new ArrayList<>();
		Listener first = new Listener() {
			@Override public void onStarted(int id) { calls.add("a" + id); }
			@Override public void onFailed(int id) { throw new IllegalStateException(); }
		};
		Listener second = new Listener() {
			@Override public void onStarted(int id) { calls.add("b" + id); }
			@Override public void onResult(int id, CaptureResult r) { calls.add("r" + id); }
			@Override public void onProgress(int id, app.results.CaptureProgress p) { calls.add("p" + id); }
			@Override public void onFailed(int id) { calls.add("f" + id); }
		};
		// The NoOpListener is dropped when the group is built; the other two are called in list
		// order.
		ListenerGroup group = new ListenerGroup(Arrays.asList(first, new NoOpListener(), second));
		assertEquals(2, group.listeners.size());
		group.onStarted(1);
		group.onResult(2, new CaptureResult());
		group.onProgress(3, null);
		// first throws, so second never records f4: an exception stops forwarding.
		assertThrows(IllegalStateException.class, () -> group.onFailed(4));
		assertEquals(Arrays.asList("a1", "b1", "r2", "p3"), calls);
		// A non-Listener element fails with ClassCastException when the group is built.
		assertThrows(ClassCastException.class, () -> new ListenerGroup(Arrays.asList("x")));
	}

	@Test
	public void resultPrintsValueAndHolderKeepsCode() {
		// A null value prints as null inside the fixed wrapper text.
		assertEquals("[Result: <Value: null>]", new Result(null).toString());
		assertEquals(-7, new ErrorCodeHolder(-7).code);
	}
}
