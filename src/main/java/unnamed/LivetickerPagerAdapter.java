/*
 * Builds the liveticker host's tab pages by position, each tied to the current matchId.
 */
package unnamed;

import android.app.Fragment;
import android.app.FragmentManager;
import android.os.Bundle;

import de.galveno.egmmobil.lib.ui.liveticker.LivetickerEventsFragmentNew;
import de.galveno.egmmobil.lib.ui.liveticker.LivetickerTeamPlayersFragment;
import de.galveno.egmmobil.lib.ui.match.MatchInfoFragmentNew;

/**
 * Tabs of the liveticker host: match info, the event input, the ticker's events (chat) and the
 * players.
 */
public final class LivetickerPagerAdapter extends HostPagerAdapter {
    /**
     * getItem reads this when a page is created, so it must be set first. A page built earlier
     * keeps the id it got.
     */
    public String matchId;

    public LivetickerPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    @Override
    public Fragment getItem(int position) {
        if (position == 0) {
            // Match info takes the id through its factory; the other pages read it from the
            // "matchId" argument.
            return MatchInfoFragmentNew.newInstance(matchId, true);
        }
        // Any position other than 0, 1 or 2, for example 3, gives the players page.
        Fragment page = position == 1 ? new LivetickerEventsFragmentNew()
                : position == 2 ? new ChatFragment() : new LivetickerTeamPlayersFragment();
        Bundle args = new Bundle();
        args.putString("matchId", matchId);
        page.setArguments(args);
        return page;
    }
}
