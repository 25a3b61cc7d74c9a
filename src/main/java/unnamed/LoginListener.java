package unnamed;

import de.galveno.FussballDE.ui.team.TeamPageFragment;

/**
 * Told by UserLoginManager when the login changes (through its receiver): the team page shows the
 * squad's hint for the new login state.
 */
public final class LoginListener {
    public final LoginListener receiver = this;
    public final TeamPageFragment fragment;

    public LoginListener(TeamPageFragment fragment) {
        this.fragment = fragment;
    }

    public void onError() {
        if (fragment.isAdded()) {
            fragment.updateSquadPublishState();
        }
    }
}
