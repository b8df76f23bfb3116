/*
 * Declares the checked exception that PlayerMessage targets may throw while handling a message.
 */
package app.player;

public class PlayerException extends Exception {
}
