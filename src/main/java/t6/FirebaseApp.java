/*
 * An empty class that declares no fields, constructors or methods.
 */
package t6;

public class FirebaseApp {
}
