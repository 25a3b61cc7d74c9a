package unnamed;

import de.galveno.FussballDE.ui.team.TeamPageFragment;

public final class SeasonSelectionListener implements SeasonChangedListener {
    public SeasonSelectionListener(TeamPageFragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override
    public final void onSeasonChanged(int position) {

        // Kind 0 follows the first season selector, any other kind the second; both write the same
        // selectedSeason, so the last change wins.
        switch (kind) {
            case 0: {
                TeamPageFragment fragment = this.fragment;
                fragment.firstSeasonPosition = position;
                String season = fragment.selectedSeason = fragment.binding.firstSeasonSelector.getSelectedSeason();
                TeamPageState state = fragment.pageState;
                // The page state may not exist yet; the season is then only kept on the fragment.
                if (state != null) {
                    state.season = season;
                }
                // Drop data loaded for the previous season
                fragment.loadedMatches = null;
                fragment.loadedTable = null;
                fragment.loadedPlayers = null;
                fragment.loadedStatistics = null;
                fragment.loadedGames = null;
                fragment.loadedResults = null;
                // Runs after the cached data is cleared, so the reload starts without data of the
                // previous season.
                fragment.reload();
                return;
            }
            default: {
                TeamPageFragment fragment = this.fragment;
                fragment.secondSeasonPosition = position;
                String season = fragment.selectedSeason = fragment.binding.secondSeasonSelector.getSelectedSeason();
                TeamPageState state = fragment.pageState;
                if (state != null) {
                    state.season = season;
                }
                // Drop data loaded for the previous season
                fragment.loadedMatches = null;
                fragment.loadedTable = null;
                fragment.loadedPlayers = null;
                fragment.loadedStatistics = null;
                fragment.loadedGames = null;
                fragment.loadedResults = null;
                fragment.reload();
                return;
            }
        }
    }

    public final int kind;
    public final TeamPageFragment fragment;
}
