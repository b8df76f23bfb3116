/*
 * An empty class that declares no fields, constructors or methods.
 */
package setup;

public class ControllerOptions {
}
