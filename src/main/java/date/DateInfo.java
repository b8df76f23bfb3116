/*
 * Holds one untyped value, fixed at construction.
 */
package date;

public class DateInfo {
	public final Object value;

	public DateInfo(Object value) {
		this.value = value;
	}
}
