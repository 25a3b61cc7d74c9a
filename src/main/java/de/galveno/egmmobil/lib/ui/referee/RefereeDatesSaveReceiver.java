package de.galveno.egmmobil.lib.ui.referee;

import android.app.Activity;
import android.os.Bundle;

import de.galveno.egmmobil.lib.network.DfbnetResultReceiver;

import unnamed.DfbAlertDialogBuilder;
import unnamed.StringRes;

/**
 * Result of saving or deleting a suspension period: code 9001 (done) shows the stored dates
 * again, any other code an error whose button fetches the dates again.
 */
class RefereeDatesSaveReceiver extends DfbnetResultReceiver {
    public final RefereeDatesListFragment listFragment;
    public final boolean allDay;

    public RefereeDatesSaveReceiver(RefereeDatesListFragment fragment, Activity activity, RefereeDatesListFragment owner, boolean allDay) {
        super(activity, owner);
        this.listFragment = fragment;
        this.allDay = allDay;
    }

    @Override
    public final void onOtherError(int resultCode, Bundle resultData) {
        if (resultCode == 9001) {
            listFragment.showDates();
        } else {
            new DfbAlertDialogBuilder(listFragment.getActivity()).showErrorWithOk(StringRes.errorRequestDates, new RefereeDatesRetryListener(this));
        }
    }

    @Override
    public final void onSilentError(int resultCode, Bundle resultData) {
    }
}
