package unnamed;

import android.content.Context;
import android.content.DialogInterface;

import de.galveno.FussballDE.util.DeleteAccountCallback;

/**
 * The positive button of a delete confirmation; kind picks what is deleted. Kind 1: the signed-in
 * user's account; DeleteAccountCallback then logs out and says so.
 */
public final class ConfirmDeleteListener implements DialogInterface.OnClickListener {
    public final Context context;
    public final int kind;

    public ConfirmDeleteListener(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (kind) {
            case 1:
                String url = NetworkRequester.environment.privateActionUrl + "/deleteAccount";
                NetworkRequester.getInstance(context).sendRequest(context, url, new DeleteAccountCallback(context),
                        true, true, 2, null, 1, 1, false);
                return;
            default:
                return;
        }
    }
}
