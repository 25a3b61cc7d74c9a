package unnamed;

import android.app.Activity;
import android.view.View;

import de.galveno.FussballDE.ui.team.TeamEditFragment;
import de.galveno.FussballDE.util.PublishSquadCallback;

/**
 * The team edit screen's buttons: kind 0 (the picture) picks a new team picture, 1 deletes it,
 * 2 asks to revoke the published squad, 3 asks to publish the squad of the current season.
 */
public final class TeamEditClickListener implements View.OnClickListener {
    public final TeamEditFragment fragment;
    public final int kind;

    public TeamEditClickListener(TeamEditFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        Activity activity = fragment.getActivity();
        switch (kind) {
            case 0:
                ProfileImageManager.getInstance().requestImage(ImageTarget.TEAM_IMAGE);
                return;
            case 1:
                ProfileImageManager.getInstance().deleteImage(activity, ImageTarget.TEAM_IMAGE);
                return;
            case 2:
                // The revoke confirmation (ConfirmActionClickListener 0) marks the request and
                // sends it; done, the screen shows the revoke as requested.
                DfbAlertDialogBuilder builder = new DfbAlertDialogBuilder(activity);
                builder.setTitleRes(StringIds.team_squad_revoke_question);
                builder.setNegativeCancel();
                builder.setPositiveButtonRes(StringRes.buttonYes, new ConfirmActionClickListener(activity, fragment.currentSeason,
                        fragment.teamId, new TeamEditPublishedAction(fragment, 2), 0));
                builder.show();
                return;
            default: {
                // e.g. team T in season 2627: publishTeamSquad with team-id T, saison 2627; the
                // request's marker (team id and season joined) stays until it fails.
                String season = fragment.currentSeason.replace("/", "");
                DividerSizeProvider.getInstance(activity);
                String key = DividerSizeProvider.buildKey(fragment.teamId, season);
                DividerSizeProvider.getPreferences().edit().putString(key, key).apply();
                Dispatcher.dispatch(activity, new PublishSquadCallback(new TeamEditPublishedAction(fragment, 3), activity,
                        fragment.teamId, season), fragment.teamId, season, true);
            }
        }
    }
}
