/*
 * An empty class; with no equals or hashCode, instances compare by identity.
 */
package S;

public class EntryKey {
}
