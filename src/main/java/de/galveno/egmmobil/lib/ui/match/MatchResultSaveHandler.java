/*
 * Validates and sends the match result typed into the reporting screen. submitResult reads the
 * score rows from the fragment's adapter into home/away pairs, checks that the fields required for
 * the chosen mode are filled and that the numbers are consistent, then writes them into the stored
 * match details. If the network is available, the details are saved and a post service is started;
 * otherwise the fragment's receiver gets an error code at once. Any failed check shows an error
 * dialog and leaves the stored data unchanged.
 */
package de.galveno.egmmobil.lib.ui.match;

import android.content.Context;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.text.TextUtils;

import de.galveno.egmmobil.lib.data.PersistenceFacadeFactory;
import de.galveno.egmmobil.lib.network.ServiceManager;
import de.galveno.egmmobil.lib.network.services.MatchDetailsPostService;
import de.galveno.egmmobil.lib.vo.MatchDetailsVo;
import de.galveno.egmmobil.lib.vo.MatchResultVo;

import java.util.ArrayList;

import unnamed.CodeTable;
import unnamed.ResultReportingActions;
import unnamed.StringUtils;
import unnamed.DfbAlertDialogBuilder;
import unnamed.ResultRow;
import unnamed.StringRes;

public final class MatchResultSaveHandler implements ResultReportingActions {
    
    /**
     * Owning screen; supplies the cancellation reason, row adapter, context, repository, match id
     * and receiver.
     */
    public final MatchResultReportingFragment fragment;
    
    public MatchResultSaveHandler(MatchResultReportingFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public final void goBack() {
        // Leaves the screen the same way the system back button would.
        fragment.getActivity().onBackPressed();
    }
    
    @Override
    public final void submitResult() {
        final MatchResultReportingFragment f = fragment;
        Integer resultHome = null, resultAway = null,
                resultHomeRegular = null, resultAwayRegular = null,
                resultHomeExtra = null, resultAwayExtra = null,
                resultHomePenalty = null, resultAwayPenalty = null,
                resultHomeGroup = null, resultAwayGroup = null,
                resultHomeShootout = null, resultAwayShootout = null,
                resultHomeVersusSystem = null, resultAwayVersusSystem = null,
                resultHomeAdditional = null, resultAwayAdditional = null,
                resultHomePenaltyGroup = null, resultAwayPenaltyGroup = null;
        // Negative ids select a result mode and zero or more means the match is cancelled, so
        // score rows are read only for negative ids and every value stays null otherwise.
        if (f.cancellationReasonId < 0) {
            // Only rows of type 99 hold score input.
            final ArrayList list = f.adapter.filterItemsByType(99);
            for (int size = list.size(), i = 0; i < size; ++i) {
                final ResultRow resultInputParams = (ResultRow)list.get(i);
                final String homeValue = resultInputParams.homeValue;
                final String awayValue = resultInputParams.awayValue;
                // A row with both values null is skipped and leaves its pair untouched.
                if (homeValue != null || awayValue != null) {
                    // Each row kind fills one home/away pair; an empty string becomes null, so a
                    // half-filled row yields one number and one null, e.g. "3" and "" give 3 and
                    // null.
                    switch (CodeTable.ordinal(resultInputParams.kind)) {
                        case 0: {
                            resultHome = (!TextUtils.isEmpty(homeValue)) ? Integer.valueOf(homeValue) : null;
                            resultAway = (!TextUtils.isEmpty(awayValue)) ? Integer.valueOf(awayValue) : null;
                            break;
                        }
                        case 9: {
                            resultHomeRegular = (!TextUtils.isEmpty(homeValue)) ? Integer.valueOf(homeValue) : null;
                            resultAwayRegular = (!TextUtils.isEmpty(awayValue)) ? Integer.valueOf(awayValue) : null;
                            break;
                        }
                        case 11: {
                            resultHomeExtra = (!TextUtils.isEmpty(homeValue)) ? Integer.valueOf(homeValue) : null;
                            resultAwayExtra = (!TextUtils.isEmpty(awayValue)) ? Integer.valueOf(awayValue) : null;
                            break;
                        }
                        case 10: {
                            resultHomePenalty = (!TextUtils.isEmpty(homeValue)) ? Integer.valueOf(homeValue) : null;
                            resultAwayPenalty = (!TextUtils.isEmpty(awayValue)) ? Integer.valueOf(awayValue) : null;
                            break;
                        }
                        case 8: {
                            resultHomeGroup = (!TextUtils.isEmpty(homeValue)) ? Integer.valueOf(homeValue) : null;
                            resultAwayGroup = (!TextUtils.isEmpty(awayValue)) ? Integer.valueOf(awayValue) : null;
                            break;
                        }
                        case 7: {
                            resultHomeShootout = (!TextUtils.isEmpty(homeValue)) ? Integer.valueOf(homeValue) : null;
                            resultAwayShootout = (!TextUtils.isEmpty(awayValue)) ? Integer.valueOf(awayValue) : null;
                            break;
                        }
                        case 6: {
                            resultHomeVersusSystem = (!TextUtils.isEmpty(homeValue)) ? Integer.valueOf(homeValue) : null;
                            resultAwayVersusSystem = (!TextUtils.isEmpty(awayValue)) ? Integer.valueOf(awayValue) : null;
                            break;
                        }
                        case 5: {
                            resultHomeAdditional = (!TextUtils.isEmpty(homeValue)) ? Integer.valueOf(homeValue) : null;
                            resultAwayAdditional = (!TextUtils.isEmpty(awayValue)) ? Integer.valueOf(awayValue) : null;
                            break;
                        }
                        case 4: {
                            resultHomePenaltyGroup = (!TextUtils.isEmpty(homeValue)) ? Integer.valueOf(homeValue) : null;
                            resultAwayPenaltyGroup = (!TextUtils.isEmpty(awayValue)) ? Integer.valueOf(awayValue) : null;
                            break;
                        }
                    }
                }
            }
        }
        // The three completeness checks must come before the plausibility test, which unboxes
        // these Integers and needs them non-null for modes -1, -2 and -3.
        if (f.cancellationReasonId == -1 && (resultHomeRegular == null || resultAwayRegular == null || resultHome == null || resultAway == null)) {
            new DfbAlertDialogBuilder(f.context).showError(StringRes.errorSavingMatchResultMinParams);
            return;
        }
        // Mode -2 also needs the penalty pair.
        if (f.cancellationReasonId == -2 && (resultHomeRegular == null || resultAwayRegular == null || resultHomePenalty == null || resultAwayPenalty == null || resultHome == null || resultAway == null)) {
            new DfbAlertDialogBuilder(f.context).showError(StringRes.errorSavingMatchResultMinParamsRegularTime);
            return;
        }
        // Mode -3 needs the extra pair as well as the penalty pair.
        if (f.cancellationReasonId == -3 && (resultHomeRegular == null || resultAwayRegular == null || resultHomePenalty == null || resultAwayPenalty == null || resultHomeExtra == null || resultAwayExtra == null || resultHome == null || resultAway == null)) {
            new DfbAlertDialogBuilder(f.context).showError(StringRes.errorSavingMatchResultMinParamsExtraTime);
            return;
        }
        // A cancellation passes at once. Mode -2 needs equal penalty values, neither below
        // regular, with the total at least both; e.g. regular 1:1, penalty 1:1, total 4:3 passes.
        // Mode -3 adds the extra pair between penalty and total and needs different totals; e.g.
        // regular 1:1, penalty 2:2, extra 2:2, total 5:4 passes, while total 5:5 fails. Any other
        // mode only needs each total at least its regular score.
        if (f.cancellationReasonId >= 0 || (f.cancellationReasonId == -2
                ? resultHomePenalty >= resultHomeRegular && resultAwayPenalty >= resultAwayRegular
                && resultHomePenalty.equals(resultAwayPenalty) && resultHome >= resultHomeRegular
                && resultAway >= resultAwayRegular && resultHome >= resultHomePenalty
                && resultAway >= resultAwayPenalty
                : f.cancellationReasonId == -3
                ? resultHomePenalty >= resultHomeRegular && resultAwayPenalty >= resultAwayRegular
                && resultHomePenalty.equals(resultAwayPenalty) && resultHomeExtra >= resultHomeRegular
                && resultAwayExtra >= resultAwayRegular && resultHomeExtra >= resultHomePenalty
                && resultAwayExtra >= resultAwayPenalty && resultHome >= resultHomeRegular
                && resultAway >= resultAwayRegular && resultHome >= resultHomePenalty
                && resultAway >= resultAwayPenalty && resultHome >= resultHomeExtra
                && resultAway >= resultAwayExtra && !resultHome.equals(resultAway)
                : resultHome >= resultHomeRegular && resultAway >= resultAwayRegular)) {
            final MatchDetailsVo details = f.dataRepository.loadMatchDetails();
            // A cancellation reason above zero removes any earlier result; for zero, result
            // objects are built from the still-null values.
            if (f.cancellationReasonId > 0) {
                details.setResultHome(null);
                details.setResultAway(null);
            }
            else {
                // Home and away use the same argument order, so both records line up field for
                // field.
                final MatchResultVo home = new MatchResultVo(resultHome, resultHomeRegular, resultHomePenalty, resultHomeExtra, null, null, null, resultHomePenaltyGroup, resultHomeAdditional, resultHomeVersusSystem, resultHomeShootout, resultHomeGroup);
                final MatchResultVo away = new MatchResultVo(resultAway, resultAwayRegular, resultAwayPenalty, resultAwayExtra, null, null, null, resultAwayPenaltyGroup, resultAwayAdditional, resultAwayVersusSystem, resultAwayShootout, resultAwayGroup);
                details.setResultHome(home);
                details.setResultAway(away);
            }
            // Stored in every case, so the posted details carry the mode or cancellation reason.
            details.setCancellationReasonId(f.cancellationReasonId);
            final ServiceManager instance = ServiceManager.getInstance(f.context);
            final MatchResultReportingFragment fragment = f;
            final ResultReceiver callback = fragment.createResultReceiver();
            final String matchId = f.matchId;
            final boolean liveticker = f.liveticker;
            final Context context = instance.context;
            if (!StringUtils.isNetworkAvailable(context)) {
                // Without a network nothing is saved or posted; the receiver gets code 9012
                // directly.
                callback.send(9012, null);
            }
            else {
                // The details are stored before the service starts; the extras carry only the
                // receiver, match id and live-ticker flag.
                PersistenceFacadeFactory.getInstance(context).saveMatchDetails(details);
                final Bundle extras = new Bundle();
                extras.putParcelable("callback", callback);
                extras.putString("matchId", matchId);
                extras.putBoolean("liveticker", liveticker);
                instance.startService(MatchDetailsPostService.class, extras);
            }
            // Shown in both branches, so the receiver's answer is what ends the progress state.
            MatchResultReportingFragment.setProgressVisible(f, true);
            return;
        }
        new DfbAlertDialogBuilder(f.context).showError(StringRes.errorSavingMatchResultResultsNotPlausible);
    }
}
