/*
 * An interface that declares no methods, so it is usable only as a type.
 */
package common;

public interface ResultCallback {
}
