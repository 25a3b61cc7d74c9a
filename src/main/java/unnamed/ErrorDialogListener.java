package unnamed;

import android.content.DialogInterface;

/** The OK of the password request's error dialog: closes it. */
public final class ErrorDialogListener implements DialogInterface.OnClickListener {
    public final Object source;

    public ErrorDialogListener(Object source) {
        this.source = source;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
