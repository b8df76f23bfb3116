/*
 * An interface that declares no methods, so it is usable only as a type.
 */
package loading;

public interface Loader {
}
