/*
 * Builds an AlertDialog whose rows are the string forms of items, taken when the dialog is
 * created. A tap looks up the element at the same index and passes it to callback.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/** A list dialog: picking an item hands it to the callback and closes the dialog. */
public class ItemPickerDialog extends DialogFragment {
    public final int kind;
    public List<?> items = new ArrayList<>();
    public ItemPickedCallback callback;

    /**
     * The no-argument form sets kind to 0.
     */
    public ItemPickerDialog() {
        this(0);
    }

    public ItemPickerDialog(int kind) {
        this.kind = kind;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        CharSequence[] labels = new CharSequence[items.size()];
        for (int i = 0; i < labels.length; i++) {
            // String.valueOf turns a null element into the text "null" instead of throwing.
            labels[i] = String.valueOf(items.get(i));
        }
        return new AlertDialog.Builder(getActivity())
                .setItems(labels, (dialog, which) -> {
                    // Without a callback, a tap only closes the dialog.
                    if (callback != null) {
                        callback.onItemPicked(items.get(which));
                    }
                })
                .create();
    }
}
