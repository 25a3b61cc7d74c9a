package de.galveno.egmmobil.lib.ui.division;

import android.app.Activity;
import android.os.Bundle;

import de.galveno.egmmobil.lib.network.DfbnetResultReceiver;

import unnamed.DfbAlertDialogBuilder;
import unnamed.StringRes;

/**
 * Result of a division search request: the progress is hidden; code 9001 (done) shows the stored
 * filter data again, any other code an error.
 */
class DivisionSearchFragment$2 extends DfbnetResultReceiver {
   public final DivisionSearchFragment fragment;

   public DivisionSearchFragment$2(DivisionSearchFragment fragment, Activity activity, DivisionSearchFragment owner) {
      super(activity, owner);
      this.fragment = fragment;
   }

   @Override
   public final void onOtherError(int resultCode, Bundle resultData) {
      fragment.showProgress(false);
      if (resultCode == 9001) {
         fragment.loadSelections();
      } else {
         new DfbAlertDialogBuilder(fragment.getActivity()).showError(StringRes.errorRequestUserTeamDivisions);
      }
   }

   @Override
   public final void onSilentError(int resultCode, Bundle resultData) {
      fragment.showProgress(false);
   }
}
