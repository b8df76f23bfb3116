/*
 * An empty interface that marks a player type.
 */
package O1;

public interface Player {
}
