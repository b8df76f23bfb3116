/*
 * Pairs two untyped values, both fixed at construction.
 */
package link;

public class UrlInfo {
	public final Object first, second;

	public UrlInfo(Object first, Object second) {
		this.first = first;
		this.second = second;
	}
}
