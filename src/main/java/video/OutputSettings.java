/*
 * Mutable holder for an output File, null until a caller sets it.
 */
package video;

import java.io.File;

public class OutputSettings {
	public File file;
}
