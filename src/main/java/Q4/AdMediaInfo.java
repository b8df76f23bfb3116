/*
 * An empty class with no fields or behaviour.
 */
package Q4;

public class AdMediaInfo {
}
