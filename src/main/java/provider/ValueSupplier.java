/*
 * A single-method interface that yields an object on each get call.
 */
package provider;

public interface ValueSupplier {
	Object get();
}
