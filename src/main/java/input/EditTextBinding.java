/*
 * Keeps a final reference to one EditText, set at construction.
 */
package input;

import android.widget.EditText;

public class EditTextBinding {
	public final EditText editText;

	public EditTextBinding(EditText editText) {
		this.editText = editText;
	}
}
