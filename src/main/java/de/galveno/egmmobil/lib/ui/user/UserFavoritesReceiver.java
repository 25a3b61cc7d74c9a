/*
 * Reports the outcome of a user favorites request back to its fragment. Code 9001 reloads the
 * favorites and any other code shows an error. A silent error pops the back stack if nothing was
 * loaded yet. The progress indicator is hidden in every handled case.
 */
package de.galveno.egmmobil.lib.ui.user;

import android.app.Activity;
import android.app.FragmentManager;
import android.os.Bundle;

import de.galveno.egmmobil.lib.network.DfbnetResultReceiver;

import unnamed.DfbAlertDialogBuilder;
import unnamed.StringRes;

class UserFavoritesReceiver extends DfbnetResultReceiver {
    public final UserFavoritesFragment fragment;

    public UserFavoritesReceiver(UserFavoritesFragment outerInstance, Activity activity, UserFavoritesFragment origin) {
        super(activity, origin);
        // The fragment kept here is outerInstance; origin is only passed to the superclass.
        fragment = outerInstance;
    }

    @Override
    public final void onSilentError(int errorResultCode, Bundle resultData) {
        if (!fragment.loaded) {
            FragmentManager fgmt_mgr = fragment.getFragmentManager();
            if (fgmt_mgr != null && fragment.isResumed() && !fragment.isRemoving()) {
                fgmt_mgr.popBackStackImmediate();
            }
        }
        fragment.setProgressShown(false);
    }

    @Override
    public final void onOtherError(int errorResultCode, Bundle resultData) {
        if (errorResultCode != 9001) {
            DfbAlertDialogBuilder alert = new DfbAlertDialogBuilder(fragment.getActivity());
            alert.showError(StringRes.errorRequestUserfavorites);
        } else {
            fragment.loadFavorites();
        }
        fragment.setProgressShown(false);
    }
}
