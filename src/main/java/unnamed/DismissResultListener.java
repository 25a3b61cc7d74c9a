package unnamed;

import android.content.DialogInterface;

/**
 * The button of a result dialog; kind 4 (the password reset's success message) closes it.
 */
public final class DismissResultListener implements DialogInterface.OnClickListener {
    public final int kind;

    public DismissResultListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
