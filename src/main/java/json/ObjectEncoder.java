package json;

import java.io.IOException;

/** Writes the fields of a value into the JSON object the writer has opened for it. */
public interface ObjectEncoder {
	void encode(Object value, JsonObjectWriter writer) throws IOException;
}
