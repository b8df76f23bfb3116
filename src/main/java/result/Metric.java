/*
 * Immutable pair of untyped objects named type and values.
 */
package result;

public class Metric {
	public final Object type, values;

	public Metric(Object type, Object values) {
		this.type = type;
		this.values = values;
	}
}
