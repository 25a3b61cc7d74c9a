package unnamed;

import android.view.View;
import android.widget.AdapterView;

import de.galveno.FussballDE.MainActivity;
import de.galveno.FussballDE.ui.club.ClubFragment;
import de.galveno.FussballDE.ui.team.TeamPageFragment;

/**
 * A row of the club page: kind 0 (fixtures) opens the match, kind 1 (teams) opens the team's page
 * for the club's chosen season. Spacer and ad rows open nothing.
 */
public final class ClubItemClickListener implements AdapterView.OnItemClickListener {
    public final ClubFragment fragment;
    public final int kind;

    public ClubItemClickListener(ClubFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Object item = parent.getAdapter().getItem(position);
        if (kind == 0) {
            if (item instanceof MatchEntry) {
                MatchNavigator.openMatch(((MatchEntry) item).match, false, false);
            }
            return;
        }
        if (item instanceof TeamListItem) {
            // The current season label means no season; the team page then opens on its own.
            String season = fragment.season;
            if (season != null && season.equals(fragment.getString(StringIds.currentSeason))) {
                season = null;
            }
            MainActivity.instance.showFragment(TeamPageFragment.newInstance(fragment.clubId, ((TeamListItem) item).team.getId(), season));
        }
    }
}
