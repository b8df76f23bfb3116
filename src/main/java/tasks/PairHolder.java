/*
 * Mutable pair of two untyped object slots, both null until assigned.
 */
package tasks;

public class PairHolder {
	public Object first;
	public Object second;
}
