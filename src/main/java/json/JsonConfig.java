package json;

import java.util.Map;

public class JsonConfig {
	public Map encoders, valueEncoders;
	public Object fallback;
	public boolean ignoreNulls;
}
