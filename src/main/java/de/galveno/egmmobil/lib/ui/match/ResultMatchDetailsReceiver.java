/*
 * Reports failed match details requests for MatchResultHostFragmentNew by showing an error dialog.
 */
package de.galveno.egmmobil.lib.ui.match;

import android.app.Activity;
import android.os.Bundle;

import de.galveno.egmmobil.lib.network.DfbnetResultReceiver;

import unnamed.DfbAlertDialogBuilder;
import unnamed.StringRes;

class ResultMatchDetailsReceiver extends DfbnetResultReceiver {
   public final MatchResultHostFragmentNew fragment;

   public ResultMatchDetailsReceiver(MatchResultHostFragmentNew fragment, Activity activity, MatchResultHostFragmentNew owner) {
      super(activity, owner);
      this.fragment = fragment;
   }

   @Override
   public final void onOtherError(int resultCode, Bundle resultData) {
      // Code 9001 is ignored; any other code shows the errorRequestMatchDetails message through
      // the fragment's activity field.
      if(resultCode != 9001) {
         DfbAlertDialogBuilder dialog = new DfbAlertDialogBuilder(this.fragment.activity);
         dialog.showError(StringRes.errorRequestMatchDetails);
      }
   }

   /**
    * Silent errors are ignored entirely.
    */
   @Override
   public final void onSilentError(int resultCode, Bundle resultData) {
   }
}
