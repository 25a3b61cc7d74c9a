/*
 * Closes the dialog it was given on any click; mode is stored but does not change what a click
 * does.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

/**
 * A close or cancel button: dismisses its dialog.
 */
public final class DismissClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final int mode;

    public DismissClickListener(Dialog dialog, int mode) {
        this.dialog = dialog;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
