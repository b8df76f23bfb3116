/*
 * A single mutable untyped value slot, null until set.
 */
package widget;

public class ValueHolder {
	public Object value;
}
