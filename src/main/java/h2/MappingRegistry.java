/*
 * Holds one raw HashMap, which is empty when the registry is created.
 */
package h2;

import java.util.HashMap;
import java.util.Map;

public class MappingRegistry {
	public final Map C = new HashMap();
}
