/*
 * Declares a one-method callback that takes a value and returns nothing.
 */
package app.functions;

public interface Consumer<T> {
	void accept(T t);
}
