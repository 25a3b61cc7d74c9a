package unnamed;

import de.galveno.FussballDE.global.views.LoadingCover;
import de.galveno.FussballDE.ui.profile.player.PlayerProfileEditFragment;

/** The player profile edit screen's retry: loads the profile for editing again. */
public final class PlayerProfileRetryAction implements LoadingCover.RetryAction {
    public final PlayerProfileEditFragment fragment;

    public PlayerProfileRetryAction(PlayerProfileEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void performRetry() {
        fragment.loadPlayerProfileForEdit();
    }
}
