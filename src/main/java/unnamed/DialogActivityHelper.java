package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.view.WindowManager;

/**
 * Lets a dialog with an input field open with the keyboard shown.
 */
public final class DialogActivityHelper {
    public final Activity activity;

    public DialogActivityHelper(Activity activity) {
        this.activity = activity;
    }

    public void showKeyboard(Dialog dialog) {
        if (dialog.getWindow() != null) {
            dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        }
    }
}
