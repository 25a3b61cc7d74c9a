/*
 * Toggles whether the team shown on a TeamPageFragment is a favorite when clicked. Nothing happens
 * until the fragment has a team id and loaded team data with a club. Adding stores the team in the
 * local favorite_team table, shows a banner, queues a sync record, reloads the main activity's
 * favorites and switches the action-bar button to delete. Removing delegates to FavoriteRepository
 * and switches the button back to add. Both paths report the change through trackFavoriteChange.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import de.galveno.FussballDE.MainActivity;
import de.galveno.FussballDE.global.views.moremenu.ActionBarButtonWrapper;
import de.galveno.FussballDE.service.favorite.FavoriteRepository;
import de.galveno.FussballDE.ui.team.TeamPageFragment;
import de.galveno.portal.service.vo.app.AppFavoriteTeam;
import de.galveno.portal.service.vo.app.AppTeamWithCompetitions;

public final class FavoriteTeamClickListener implements View.OnClickListener {

    /**
     * The fragment supplies every value read at click time, so each click uses the fragment's
     * current team and data.
     */
    public final TeamPageFragment teamFragment;

    public FavoriteTeamClickListener(TeamPageFragment teamFragment) {
        this.teamFragment = teamFragment;
    }

    @Override
    public final void onClick(View view) {
        TeamPageFragment fragment = teamFragment;

        if (fragment.teamId != null) {
            AppTeamWithCompetitions data = fragment.teamData;
            if (data != null && data.getClub() != null) {
                FavoriteRepository repository = FavoriteRepository.getInstance();
                Activity activity = fragment.getActivity();
                String teamId = fragment.teamId;
                repository.getClass();
                if (!FavoriteRepository.isTeamFavorite(activity, teamId)) {
                    // Adding needs the team and the club's association; without them the click is
                    // ignored and nothing is stored.
                    if (data.getTeam() == null || data.getClub().getAssociation() == null) {
                        return;
                    }
                    repository = FavoriteRepository.getInstance();
                    Context context = fragment.getActivity();
                    String objectRef = fragment.teamId;
                    String teamName = fragment.teamData.getTeam().getName();
                    String teamTypeName = fragment.teamData.getTeam().getTypeName();
                    String clubId = fragment.teamData.getClub().getId();
                    String clubName = fragment.teamData.getClub().getName();
                    String association = fragment.teamData.getClub().getAssociation().getValue();
                    repository.getClass();

                    AppFavoriteTeam team = new AppFavoriteTeam(objectRef, teamName, teamTypeName, clubId, clubName, "", association);
                    // Opens the shared database on first use.
                    if (DatabaseHelper.database == null) {
                        DatabaseHelper.open(context);
                    }
                    // Values are bound in the INSERT's column order; the order column gets 9999
                    // for every team added here.
                    String[] values = new String[]{team.getObjectRef(), team.getTeamName(), team.getTeamTypeName(), team.getClubId(), team.getClubName(), team.getAssociation(), String.valueOf(9999)};

                    try {
                        DatabaseHelper.database.execSQL("INSERT INTO favorite_team (objectRef,teamName,teamTypeName,clubId,clubName,association,`order`) VALUES (?,?,?,?,?,?,?)", values);
                    } catch (Exception ex) {
                        return;
                    }

                    ResponseDispatcher.getDefaultInstance().showFavoriteBanner(fragment, context.getResources().getString(StringIds.favorite_team_added));

                    MiscUtils configChecker = MiscUtils.getInstance();
                    FavoriteTeamRecord record = new FavoriteTeamRecord(team.getObjectRef(), 1, 2);
                    configChecker.getClass();
                    MiscUtils.enqueueFavoriteSync(context, record);

                    MainActivity mainActivity = MainActivity.instance;
                    // When MainActivity.instance is null, the favorites list is not reloaded.
                    if (mainActivity != null) {
                        mainActivity.loadFavorites();
                    }

                    fragment.actionBarWrapper.setButton(ActionBarButtonWrapper.Button.LEFT, DrawableIds.content_delete_favorite);
                    TeamPageFragment.trackFavoriteChange(fragment, true);
                } else {
                    repository = FavoriteRepository.getInstance();
                    Activity removeActivity = fragment.getActivity();
                    String removeTeamId = fragment.teamId;
                    repository.getClass();
                    // Removal passes the fragment itself along to removeTeam.
                    FavoriteRepository.removeTeam(removeActivity, removeTeamId, fragment);
                    fragment.actionBarWrapper.setButton(ActionBarButtonWrapper.Button.LEFT, DrawableIds.header_add_favorite);
                    TeamPageFragment.trackFavoriteChange(fragment, false);
                }
            }
        }
    }

}
