/*
 * Gives the match-officials screen's pager its pages. getCount sets how many tabs there are, and
 * getItem builds a new fragment for each position from the match and division ids kept in the
 * public fields.
 */
package unnamed;

import android.app.Fragment;
import android.app.FragmentManager;
import android.os.Bundle;

import de.galveno.egmmobil.lib.ui.division.DivisionTableFragmentNew;
import de.galveno.egmmobil.lib.ui.match.MatchInfoFragmentNew;
import de.galveno.egmmobil.lib.ui.match.MatchOfficialsTeamFragment;

/**
 * Tabs of a match-officials match: match info, the officials' team and, when the division has a
 * table, the table.
 */
public final class MatchOfficialsPagerAdapter extends HostPagerAdapter {
    public String matchId;
    public String divisionId;
    public boolean tableAvailable;

    public MatchOfficialsPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    @Override
    public int getCount() {
        // Without a table, the last title gets no tab: three titles give two tabs.
        return tableAvailable ? tabTitles.length : tabTitles.length - 1;
    }

    @Override
    public Fragment getItem(int position) {
        if (position == 2) {
            return DivisionTableFragmentNew.newInstance(divisionId);
        }
        Fragment page = position == 0 ? new MatchInfoFragmentNew() : new MatchOfficialsTeamFragment();
        // The info and officials-team pages get the same arguments, and both are marked as
        // match-officials pages.
        Bundle args = new Bundle();
        args.putString("matchId", matchId);
        args.putBoolean("matchOfficials", true);
        page.setArguments(args);
        return page;
    }
}
