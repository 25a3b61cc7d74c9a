package unnamed;

import de.galveno.FussballDE.global.views.LoadingCover;
import de.galveno.FussballDE.ui.team.TeamEditFragment;

/** The team edit screen's retry after a failed load: the config and details are loaded again. */
public final class TeamEditRetryAction implements LoadingCover.RetryAction {
    public final TeamEditFragment fragment;

    public TeamEditRetryAction(TeamEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void performRetry() {
        ((LoadingCover) fragment.binding.loadingCover).setLoading();
        fragment.loadProfileConfig();
    }
}
