package http;

import java.util.ArrayList;

/** Form fields as parallel name and value lists; the int argument is the caller's form kind and changes nothing here. */
public class FormBuilder {
	public final ArrayList<String> names = new ArrayList<>();
	public final ArrayList<String> values = new ArrayList<>();

	public FormBuilder(int kind) {
	}

	public void add(String name, String value) {
		names.add(name);
		values.add(value);
	}
}
