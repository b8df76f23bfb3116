/*
 * Supplies an int id whenever getId is called.
 */
package app.util;

public interface IdProvider {
	int getId();
}
