package json;

import java.io.IOException;

/** Writes a value as a single JSON value. */
public interface ValueEncoder {
	void encode(Object value, JsonObjectWriter writer) throws IOException;
}
