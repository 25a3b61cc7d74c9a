package unnamed;

import android.view.View;

import de.galveno.FussballDE.R;
import de.galveno.FussballDE.global.views.StandardTextView;
import de.galveno.FussballDE.ui.team.TeamEditFragment;

/**
 * A squad request of the team edit screen was taken: kind 2 (revoke) shows the revoke as
 * requested, 3 (publish) the publish as requested. Nothing once the screen's view is gone.
 */
public final class TeamEditPublishedAction implements Runnable {
    public final TeamEditFragment fragment;
    public final int kind;

    public TeamEditPublishedAction(TeamEditFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void run() {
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
}
