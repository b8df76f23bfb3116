/*
 * Creates a Loader from the given LoaderRegistry.
 */
package loading;

public interface LoaderFactory {
	Loader createLoader(LoaderRegistry registry);
}
