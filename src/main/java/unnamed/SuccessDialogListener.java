package unnamed;

import android.content.DialogInterface;

/** The OK of the password request's success dialog: closes it. */
public final class SuccessDialogListener implements DialogInterface.OnClickListener {
    public final Object source;

    public SuccessDialogListener(Object source) {
        this.source = source;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
