/*
 * Gives the match result screen's pager its pages from values fixed at construction. getCount sets
 * the number of tabs, and getItem builds a new fragment for each position. The report page is tied
 * to the host fragment when the host implements the report's callback.
 */
package unnamed;

import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;

import de.galveno.egmmobil.lib.ui.division.DivisionTableFragmentNew;
import de.galveno.egmmobil.lib.ui.match.MatchInfoFragmentNew;
import de.galveno.egmmobil.lib.ui.match.MatchResultReportingFragment;

/**
 * Tabs of the match result screen: match info, the result report and, when the division has a
 * table, the table.
 */
public final class MatchResultPagerAdapter extends HostPagerAdapter {
    public final Fragment host;
    public final String matchId;
    public final String divisionId;
    public final boolean liveticker;
    public final boolean tableAvailable;
    public final boolean hasSpecialRating;
    public final boolean hasResult;

    public MatchResultPagerAdapter(Context context, Fragment host, FragmentManager fragmentManager, String matchId, String divisionId,
            boolean liveticker, boolean tableAvailable, boolean hasSpecialRating, boolean hasResult) {
        super(fragmentManager);
        this.host = host;
        this.matchId = matchId;
        this.divisionId = divisionId;
        this.liveticker = liveticker;
        this.tableAvailable = tableAvailable;
        this.hasSpecialRating = hasSpecialRating;
        this.hasResult = hasResult;
        // Tab titles come from an array resource; getCount works from their count.
        this.tabTitles = context.getResources().getStringArray(ArrayRes.matchResultTabs);
    }

    @Override
    public int getCount() {
        // Without a table, the last title gets no tab, so only the info and report pages are
        // shown.
        return tableAvailable ? tabTitles.length : tabTitles.length - 1;
    }

    @Override
    public Fragment getItem(int position) {
        if (position == 0) {
            return MatchInfoFragmentNew.newInstance(matchId, liveticker);
        }
        if (position == 1) {
            // The special-rating, result and liveticker flags pass straight to the report page.
            MatchResultReportingFragment fragment = MatchResultReportingFragment.newInstance(matchId, hasSpecialRating, hasResult, liveticker);
            // The host hears a saved result, so it can refresh its other tabs.
            if (host instanceof MatchResultReportingFragment.Callback) {
                fragment.callback = (MatchResultReportingFragment.Callback) host;
            }
            return fragment;
        }
        // Any position past 1 gets the division's table.
        return DivisionTableFragmentNew.newInstance(divisionId);
    }
}
