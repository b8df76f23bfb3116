package http;

import android.net.Uri;

import java.util.ArrayList;

/** Form fields as parallel name and value lists; the int argument is the caller's form kind and changes nothing here. */
public class FormBuilder {
	public final ArrayList<String> names = new ArrayList<>();
	public final ArrayList<String> values = new ArrayList<>();

	public FormBuilder(int kind) {
	}

	/** Adds both encoded, as FormBody takes them; a null value is sent empty. */
	public void add(String name, String value) {
		names.add(Uri.encode(name));
		values.add(value == null ? "" : Uri.encode(value));
	}
}
