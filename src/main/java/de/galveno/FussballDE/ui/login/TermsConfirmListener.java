/*
 * Click handler that sends a request to the "/confirmTerms" path of the current environment's
 * action URL through NetworkRequester, with a TermsConfirmHandler for the response. It then
 * dismisses the dialog it was built with.
 */
package de.galveno.FussballDE.ui.login;

import android.app.AlertDialog;
import android.view.View;

import de.galveno.FussballDE.MainActivity;

import unnamed.NetworkRequester;
import unnamed.TermsDialogFragment;

public final class TermsConfirmListener implements View.OnClickListener {
    public final AlertDialog dialog;

    public TermsConfirmListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // The request uses the static MainActivity instance rather than the clicked view's
        // context.
        MainActivity activity = MainActivity.instance;
        TermsConfirmHandler responseHandler = new TermsConfirmHandler();

        String url = NetworkRequester.getInstance(activity).environment.actionUrl() + "/confirmTerms";

        NetworkRequester.getInstance(activity).sendRequest(
                activity,
                url,
                responseHandler,
                true,
                true,
                2,
                null,
                1,
                1,
                false);

        // The dialog closes right after the request is sent, without waiting for the response. The
        // shared dialogShown flag is then set to false to match the dismissed dialog.
        dialog.dismiss();
        TermsDialogFragment.dialogShown = false;
    }
}
