/*
 * Turns a tap into one screen change, chosen by the action fixed at construction. The first two
 * actions open their screen at once. Any other action waits for the reply of
 * loadPlayerProfileData.
 */
package unnamed;

import android.view.View;

import de.galveno.FussballDE.MainActivity;
import de.galveno.FussballDE.service.CalendarSync;
import de.galveno.FussballDE.ui.profile.player.PlayerProfileConfirmCodeFragment;
import de.galveno.FussballDE.ui.profile.player.PlayerProfileEmptyPage;
import de.galveno.FussballDE.ui.profile.player.RegisterPlayerProfileFragment;

/**
 * The empty player page's links: 0 enters the code sent by SMS, 1 signs in, 2 creates a player
 * profile (once the account is checked for one).
 */
public final class PlayerProfileEmptyClickListener implements View.OnClickListener {
    public final PlayerProfileEmptyPage page;
    public final int action;

    public PlayerProfileEmptyClickListener(PlayerProfileEmptyPage page, int action) {
        this.page = page;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0:
                MainActivity.instance.showFragment(new PlayerProfileConfirmCodeFragment());
                return;
            case 1:
                LoginFragmentLauncher.open(null);
                return;
            // This is default, not case 2, so any action other than 0 and 1 lands here.
            default:
                CalendarSync.loadPlayerProfileData(page.context, index -> {
                    // Only reply 1 opens the registration form; any other index leaves the page as
                    // it is.
                    if (index == 1) {
                        MainActivity.instance.showFragment(RegisterPlayerProfileFragment.Companion.newInstance());
                    }
                });
        }
    }
}
