/*
 * A holder for one on/off flag, which is false at construction.
 */
package S;

public class Toggle {
	public boolean on;
}
