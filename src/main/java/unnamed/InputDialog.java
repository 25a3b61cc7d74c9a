package unnamed;

import android.widget.EditText;

/**
 * A dialog asking for one line of text; its binding holds the input field (the cursor goes to the
 * end of the text when the dialog shows, see CursorEndOnShowListener).
 */
public final class InputDialog {
    public final Binding binding;

    public InputDialog(EditText input) {
        this.binding = new Binding(input);
    }

    /** The dialog's views. */
    public static final class Binding {
        public final EditText input;

        public Binding(EditText input) {
            this.input = input;
        }
    }
}
