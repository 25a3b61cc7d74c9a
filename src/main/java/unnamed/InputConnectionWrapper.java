package unnamed;

import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;

/**
 * The input connection of an edit text with emoji support; it hands every call to the text's own
 * connection.
 */
public final class InputConnectionWrapper extends android.view.inputmethod.InputConnectionWrapper {
    public final EditText editText;
    public final EditorInfo info;

    public InputConnectionWrapper(EditText editText, InputConnection connection, EditorInfo info) {
        super(connection, false);
        this.editText = editText;
        this.info = info;
    }
}
