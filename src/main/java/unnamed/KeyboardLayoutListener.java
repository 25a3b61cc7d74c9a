package unnamed;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.WindowManager;

/**
 * Shows the keyboard with a text dialog of the liveticker and lets the dialog resize above it.
 */
public final class KeyboardLayoutListener implements DialogInterface.OnShowListener {
    public final Activity activity;

    public KeyboardLayoutListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onShow(DialogInterface dialog) {
        ((android.app.Dialog) dialog).getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }
}
