/*
 * When the dialog is shown, places the cursor at the end of the InputDialog's input text.
 */
package unnamed;

import android.content.DialogInterface;

public final class CursorEndOnShowListener implements DialogInterface.OnShowListener {

    public final InputDialog dialog;


    public CursorEndOnShowListener(InputDialog dialog){
        this.dialog = dialog;
    }


    @Override
    public final void onShow(DialogInterface dialog){
        InputDialog owner = this.dialog;
        int length = owner.binding.input.getText().length();
        // Passing the length as both start and end gives an empty selection, a plain cursor after
        // the last character.
        owner.binding.input.setSelection(length, length);
    }
}
