package unnamed;

import de.galveno.FussballDE.ui.team.TeamPageFragment;

public final class SeasonSelectionListener implements SeasonSelectedListener {
    public SeasonSelectionListener(TeamPageFragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override
    public final void onSeasonSelected(int position) {

        // Kind 0 follows the competitions and squad selector, any other kind the matches selector;
        // both set the page's season, so the last change wins.
        switch (kind) {
            case 0: {
                TeamPageFragment fragment = this.fragment;
                fragment.selectedSeasonIndex = position;
                String season = fragment.selectedSeason = fragment.binding.compSquadSeasonSelector.getSelectedSeason();
                TeamTrackingInfo state = fragment.shareTarget;
                // The page state may not exist yet; the season is then only kept on the fragment.
                if (state != null) {
                    state.seasonId = season;
                }
                // Drop data loaded for the previous season
                fragment.teamData = null;
                fragment.squad = null;
                fragment.competitionsListState = null;
                fragment.squadListState = null;
                // Runs after the cached data is cleared, so the reload starts without data of the
                // previous season.
                fragment.updateCurrentPage();
                return;
            }
            default: {
                TeamPageFragment fragment = this.fragment;
                String season = fragment.selectedSeason = fragment.binding.matchesSeasonSelector.getSelectedSeason();
                TeamTrackingInfo state = fragment.shareTarget;
                if (state != null) {
                    state.seasonId = season;
                }
                // Drop data loaded for the previous season
                fragment.fixtureList = null;
                fragment.matchDayListState = null;
                fragment.updateCurrentPage();
                return;
            }
        }
    }

    public final int kind;
    public final TeamPageFragment fragment;
}
