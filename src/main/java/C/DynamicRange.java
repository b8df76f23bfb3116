/*
 * An empty class with no fields or behaviour.
 */
package C;

public class DynamicRange {
}
