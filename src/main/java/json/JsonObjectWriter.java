/*
 * The add method writes one value and recurses for map values and for elements of collections and
 * arrays, so nested structures come out in a single call. When a class has both kinds of encoder,
 * the ObjectEncoder wins. Output is buffered until finish flushes it.
 */
package json;

import android.util.JsonWriter;
import java.io.IOException;
import java.io.Writer;
import java.lang.reflect.Array;
import java.util.Map;

/** Writes plain values, maps, collections and arrays; any other type through its encoder or the fallback, else an IOException. */
public class JsonObjectWriter {
	public final JsonWriter output;
	public final Map encoders, valueEncoders;
	public final ObjectEncoder fallback;
	public final boolean ignoreNulls;

	public JsonObjectWriter(Writer writer, Map encoders, Map valueEncoders, ObjectEncoder fallback, boolean ignoreNulls) {
		output = new JsonWriter(writer);
		// Lenient mode allows a bare string, number or null at the top level, which add may write.
		output.setLenient(true);
		this.encoders = encoders;
		this.valueEncoders = valueEncoders;
		this.fallback = fallback;
		this.ignoreNulls = ignoreNulls;
	}

	public JsonObjectWriter add(Object value) throws IOException {
		if (value == null) output.nullValue();
		else if (value instanceof String) output.value((String) value);
		else if (value instanceof Boolean) output.value((Boolean) value);
		else if (value instanceof Number) output.value((Number) value);
		else if (value instanceof Map) {
			output.beginObject();
			for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
				// With ignoreNulls set, a null value drops its key as well; otherwise the key is
				// written followed by null.
				if (e.getValue() == null && ignoreNulls) continue;
				// A null key is written as "null", and keys of any other type as their toString.
				output.name(String.valueOf(e.getKey()));
				add(e.getValue());
			}
			output.endObject();
		} else if (value instanceof Iterable) {
			output.beginArray();
			for (Object o : (Iterable<?>) value) add(o);
			output.endArray();
		} else if (value.getClass().isArray()) {
			output.beginArray();
			for (int i = 0; i < Array.getLength(value); i++) add(Array.get(value, i));
			output.endArray();
		} else {
			// The lookup uses the exact class, so a subclass of a registered type falls through to
			// the fallback encoder.
			ObjectEncoder encoder = (ObjectEncoder) encoders.get(value.getClass());
			ValueEncoder valueEncoder = (ValueEncoder) valueEncoders.get(value.getClass());
			if (encoder == null && valueEncoder != null) valueEncoder.encode(value, this);
			else {
				if (encoder == null) encoder = fallback;
				// For example, with both maps empty and no fallback, add(new Object()) throws here
				// with a message naming java.lang.Object.
				if (encoder == null) throw new IOException("No encoder for " + value.getClass().getName());
				output.beginObject();
				encoder.encode(value, this);
				output.endObject();
			}
		}
		return this;
	}

	public void finish() throws IOException {
		output.flush();
	}
}
