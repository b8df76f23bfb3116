/*
 * Immutable holder of one ObservedState, printed as "[Result: <Value: ...>]".
 */
package app.imaging;

public final class Result {

	public Result(ObservedState value) {
		this.value = value;
	}

	public final ObservedState value;

	@Override
	public final String toString() {
		String display = "Value: " + value;
		return "[Result: <" + display + ">]";
	}
}
