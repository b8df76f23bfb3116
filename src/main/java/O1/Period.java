/*
 * An empty class with no fields or behaviour.
 */
package O1;

public class Period {
}
