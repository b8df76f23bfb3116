/*
 * Receives an int id and returns nothing.
 */
package app.views;

public interface IdConsumer {
	void accept(int id);
}
