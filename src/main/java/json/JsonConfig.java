/*
 * Holds the encoder maps, fallback encoder and null-skipping flag that JsonObjectWriter's
 * constructor takes.
 */
package json;

import java.util.HashMap;
import java.util.Map;

public class JsonConfig {
	public Map encoders = new HashMap(), valueEncoders = new HashMap();
	public ObjectEncoder fallback;
	public boolean ignoreNulls;
}
