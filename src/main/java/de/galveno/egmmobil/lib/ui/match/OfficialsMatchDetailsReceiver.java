/*
 * Reports failed match details requests for MatchOfficialHostFragmentNew by showing an error
 * dialog with a fixed message.
 */
package de.galveno.egmmobil.lib.ui.match;

import android.app.Activity;
import android.os.Bundle;

import de.galveno.egmmobil.lib.network.DfbnetResultReceiver;

import unnamed.DfbAlertDialogBuilder;
import unnamed.StringRes;

class OfficialsMatchDetailsReceiver extends DfbnetResultReceiver {
   public final MatchOfficialHostFragmentNew fragment;

   public OfficialsMatchDetailsReceiver(MatchOfficialHostFragmentNew fragment, Activity activity, MatchOfficialHostFragmentNew owner) {
      super(activity, owner);
      this.fragment = fragment;
   }

   @Override
   public final void onOtherError(int resultCode, Bundle resultData) {
      // Code 9001 is ignored; any other code opens the dialog with an error title, an OK button
      // and the fixed message.
      if(resultCode != 9001) {
         DfbAlertDialogBuilder dialog = new DfbAlertDialogBuilder(this.fragment.getActivity());
         dialog.setTitleWithOk(StringRes.commonTitleError);
         dialog.message = "Beim Abrufen der Spieldetails ist ein Fehler aufgetreten";
         dialog.show();
      }
   }

   /**
    * Silent errors are ignored entirely.
    */
   @Override
   public final void onSilentError(int resultCode, Bundle resultData) {
   }
}
