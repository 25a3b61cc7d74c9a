package de.galveno.egmmobil.lib.ui.division;

import android.app.Activity;
import android.os.Bundle;

import de.galveno.egmmobil.lib.network.DfbnetResultReceiver;
import de.galveno.egmmobil.lib.vo.DivisionVo;

import java.util.List;

import unnamed.ApiClient;
import unnamed.DfbAlertDialogBuilder;
import unnamed.FavoriteListType;
import unnamed.StringRes;

/**
 * Result of a division search request: the progress is hidden; code 9001 (done) opens the search
 * results when the request stored new divisions (the search button), otherwise (the filter data
 * were loaded) shows the stored filter data again; any other code an error.
 */
class DivisionSearchReceiver extends DfbnetResultReceiver {
   public final DivisionSearchFragment fragment;

   public DivisionSearchReceiver(DivisionSearchFragment fragment, Activity activity, DivisionSearchFragment owner) {
      super(activity, owner);
      this.fragment = fragment;
      this.divisionsBefore = fragment.facade.loadDivisions();
   }

   /** The divisions stored when the request started; a division search stores a new list. */
   public final List<DivisionVo> divisionsBefore;

   @Override
   public final void onOtherError(int resultCode, Bundle resultData) {
      fragment.showProgress(false);
      if (resultCode == 9001 && fragment.facade.loadDivisions() != divisionsBefore) {
         ApiClient.getInstance().start(FavoriteListType.DIVISION_SEARCH_RESULTS, null);
      } else if (resultCode == 9001) {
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
