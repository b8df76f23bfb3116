/*
 * An empty class that declares no fields, constructors or methods.
 */
package pool;

public class ObjectPool {
}
