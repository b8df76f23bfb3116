/*
 * Appends a then b to the caller's builder and returns its whole contents, so a builder holding x
 * with 1 and 2 gives x12.
 */
package C;

public final class Strings {
	public static String concat(StringBuilder sb, String a, String b) {
		return sb.append(a).append(b).toString();
	}
}
