package unnamed;

import android.content.DialogInterface;
import android.os.Bundle;

import de.galveno.egmmobil.lib.network.DfbnetResultReceiver;

/**
 * The OK button of an error dialog of DfbnetResultReceiver: it closes the dialog and hands the
 * result on to the receiver, as an other error for the common errors (kinds 0 and 4) and as a
 * silent error for the connection, timeout and server errors (kinds 1 to 3).
 */
public final class ErrorDialogClickListener implements DialogInterface.OnClickListener {
    public final DfbnetResultReceiver receiver;
    public final int errorCode;
    public final Bundle resultData;
    public final int kind;

    public ErrorDialogClickListener(DfbnetResultReceiver receiver, int errorCode, Bundle resultData, int kind) {
        this.receiver = receiver;
        this.errorCode = errorCode;
        this.resultData = resultData;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        switch (kind) {
            case 1:
            case 2:
            case 3:
                receiver.onSilentError(errorCode, resultData);
                break;
            default:
                receiver.onOtherError(errorCode, resultData);
                break;
        }
    }
}
