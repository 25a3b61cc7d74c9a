package unnamed;

import android.content.DialogInterface;

import de.galveno.FussballDE.MainActivity;

/** The OK of the dialog that confirms the player profile's activation: leaves the code screen. */
public final class ConfirmDialogListener implements DialogInterface.OnClickListener {
    public final Object source;

    public ConfirmDialogListener(Object source) {
        this.source = source;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        MainActivity.instance.onBackPressed();
    }
}
