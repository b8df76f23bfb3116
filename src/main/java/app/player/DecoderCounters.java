/*
 * Declares an empty class; it has no fields or methods.
 */
package app.player;

public class DecoderCounters {
}
