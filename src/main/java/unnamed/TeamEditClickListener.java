package unnamed;

import android.app.Activity;
import android.view.View;

import java.util.HashMap;

import de.galveno.FussballDE.R;
import de.galveno.FussballDE.global.views.StandardTextView;
import de.galveno.FussballDE.service.util.ResponseHandler;
import de.galveno.FussballDE.ui.team.TeamEditFragment;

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
            default:
                // e.g. team T in season 2627: secure action URL + "/publishTeamSquad" with team-id T, saison 2627
                String action = kind == 2 ? "/revokeTeamSquad" : "/publishTeamSquad";
                HashMap<String, String> params = new HashMap<>();
                params.put("team-id", fragment.teamId);
                params.put("saison", fragment.currentSeason);
                NetworkRequester.getInstance(activity).sendRequest(activity, NetworkRequester.environment.secureActionUrl + action,
                        new ResponseHandler<Object>() {
                            @Override
                            public void success(Object result) {
                                if (fragment.binding == null) {
                                    return;
                                }
                                if (kind == 2) {
                                    TeamEditFragment.showRevokePending(fragment);
                                } else {
                                    ((StandardTextView) fragment.binding.publishTeamSquad).setVisibility(View.GONE);
                                    ((StandardTextView) fragment.binding.publishTeamSquadText).setVisibility(View.VISIBLE);
                                    ((StandardTextView) fragment.binding.publishTeamSquadText).setText(R.string.team_squad_list_publish_requested);
                                }
                            }

                            @Override
                            public void error() {
                                ToastUtils.show(StringIds.generic_error, activity);
                            }
                        }, true, true, 2, params, 1, 1, false);
        }
    }
}
