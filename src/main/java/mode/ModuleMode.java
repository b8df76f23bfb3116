/*
 * Keeps one static flag that any code can set directly and read through isThick.
 */
package mode;

public final class ModuleMode {
	public static boolean thick;

	public static boolean isThick() {
		return thick;
	}
}
