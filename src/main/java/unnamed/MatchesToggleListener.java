package unnamed;

import android.view.View;

import de.galveno.FussballDE.ui.profile.player.PlayerProfileViewPage;

/** The player page's more/less link: shows or hides the list of matches. */
public final class MatchesToggleListener implements View.OnClickListener {
    public final PlayerProfileViewPage page;

    public MatchesToggleListener(PlayerProfileViewPage page) {
        this.page = page;
    }

    @Override
    public void onClick(View view) {
        page.matchesCollapsed = !page.matchesCollapsed;
        page.updateMatchesToggle();
    }
}
