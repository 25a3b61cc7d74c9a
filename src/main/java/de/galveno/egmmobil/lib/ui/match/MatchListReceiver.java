/*
 * Handles error results of a match list request for a MatchListFragment, retrying, falling back to
 * cached matches or leaving the fragment.
 */
package de.galveno.egmmobil.lib.ui.match;

import android.app.Activity;
import android.app.FragmentManager;
import android.os.Bundle;
import android.view.View;

import de.galveno.egmmobil.lib.network.DfbnetResultReceiver;

import unnamed.ToastHelper;
import unnamed.StringRes;

class MatchListReceiver extends DfbnetResultReceiver {
   public final MatchListFragment fragment;
   public final boolean showConfirmation;

   /**
    * The first fragment receives the callbacks, while owner is passed to the base receiver.
    */
   public MatchListReceiver(MatchListFragment fragment, Activity activity, MatchListFragment owner, boolean showConfirmation) {
      super(activity, owner);
      this.fragment = fragment;
      this.showConfirmation = showConfirmation;
   }

   @Override
   public final void onOtherError(int resultCode, Bundle resultData) {
      MatchListFragment listFragment = this.fragment;
      // Code 9021 starts a new fetch instead of the cached fallback.
      if(resultCode == 9021) {
         int defaultValue = MatchListFragment.DEFAULT_VALUE;
         listFragment.fetchMatches(true);
      } else {
         // Any other code re-enables refreshing, shows cached matches, ends loading and, if
         // requested, shows a confirmation toast.
         listFragment.refreshLayout.setEnabled(true);
         listFragment.showCachedMatches(true);
         listFragment.setLoading(false);
         if(this.showConfirmation) {
            byte type = 2;
            byte flags = 0;
            View rootView = listFragment.rootView;
            ToastHelper.showMessageWithType(type, StringRes.refereeConfirmation, flags, rootView);
         }
      }
   }

   @Override
   public final void onSilentError(int resultCode, Bundle resultData) {
      int defaultValue = MatchListFragment.DEFAULT_VALUE;
      MatchListFragment listFragment = this.fragment;
      listFragment.setLoading(false);
      // The fragment is popped only when nothing was parsed and it is not being removed, or is
      // still visible.
      if(!listFragment.parsed && (!listFragment.isRemoving() || listFragment.isVisible())) {
         FragmentManager fragmentManager = listFragment.getFragmentManager();
         if(fragmentManager != null) {
            try {
               fragmentManager.popBackStackImmediate();
               return;
            } catch (IllegalStateException e) {
               return;
            }
         }
      }

   }
}
