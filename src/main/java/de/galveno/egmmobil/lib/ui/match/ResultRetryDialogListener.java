/*
 * Handles a click in the retry dialog of the result reporting screen by marking it as loading and
 * fetching the match details again. The button index is not checked, so any button starts the
 * retry.
 */
package de.galveno.egmmobil.lib.ui.match;

import android.content.DialogInterface;

import de.galveno.egmmobil.lib.network.ServiceManager;

import unnamed.MatchResultReportingFragment;

public final class ResultRetryDialogListener implements DialogInterface.OnClickListener {
    
    public final MatchResultReportingFragment$5 fragment;
    
    public ResultRetryDialogListener(MatchResultReportingFragment$5 fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public final void onClick(final DialogInterface dialogInterface, int n) {
        final MatchResultReportingFragment$5 callback = fragment;
        final MatchResultReportingFragment matchResultReportingFragment = callback.reportingFragment;
        MatchResultReportingFragment.setLoading(matchResultReportingFragment, true);
        // Cleared so that the repeated fetch is treated as a plain details load rather than a
        // live-ticker one.
        matchResultReportingFragment.liveticker = false;
        // A new receiver bound to the same fragment handles the repeated fetch.
        ServiceManager.getInstance(callback.reportingFragment.context).fetchMatchDetails(new MatchResultReportingFragment$5(callback.reportingFragment, callback.reportingFragment.context, callback.reportingFragment), callback.reportingFragment.matchId);
    }
}
