/*
 * Handles the service's answer to a player profile activation code, either showing the screen's
 * error line or a blocking confirmation dialog.
 */
package de.galveno.FussballDE.ui.profile.player;

import android.app.AlertDialog;
import android.view.View;

import de.galveno.FussballDE.service.util.ResponseHandler;
import de.galveno.portal.service.vo.app.AppServiceResponse;
import unnamed.ConfirmDialogListener;
import unnamed.LayoutUtils;
import unnamed.StringRes;

/**
 * The answer to the player profile's activation code: an error message shows the screen's error
 * line, otherwise a dialog confirms the activation.
 */
public final class ActivationResultHandler extends ResponseHandler<Object> {
    public final PlayerProfileConfirmCodeFragment fragment;

    public ActivationResultHandler(PlayerProfileConfirmCodeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void success(Object result) {
        // A successful call can still carry a refusal: only an AppServiceResponse with an error
        // message counts as failed, and any other result, null included, counts as confirmed.
        if (result instanceof AppServiceResponse && ((AppServiceResponse) result).getErrorMessage() != null) {
            fragment.error.setVisibility(View.VISIBLE);
            return;
        }
        AlertDialog.Builder confirmDialog = new AlertDialog.Builder(fragment.getActivity());
        confirmDialog.setMessage(LayoutUtils.formatMessage(fragment.getActivity(), fragment.getString(StringRes.player_profile_code_confirmed)));
        // The OK button's listener gets this handler, through which it can reach the confirm code
        // screen.
        confirmDialog.setPositiveButton(StringRes.player_profile_code_ok, new ConfirmDialogListener(this));
        // The dialog cannot be dismissed with back or a tap outside; it closes only through its
        // button.
        confirmDialog.setCancelable(false);
        confirmDialog.show();
    }

    @Override
    public void error() {
        // A failed request shows the same error line as a refused code.
        fragment.error.setVisibility(View.VISIBLE);
    }
}
