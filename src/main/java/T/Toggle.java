/*
 * A holder for one on/off flag, which is false at construction.
 */
package T;

public class Toggle {
	public boolean on;
}
