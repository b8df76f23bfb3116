/*
 * Holds a public reference to a PlayerImpl.
 */
package app.player;

public class ComponentListener {
	public PlayerImpl player;
}
