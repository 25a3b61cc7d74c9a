package unnamed;

import de.galveno.FussballDE.MainActivity;
import de.galveno.FussballDE.ui.profile.player.RegisterPlayerProfileFragment;

/**
 * The answer of the player profile check (CalendarSync.loadPlayerProfileData); kind picks who
 * asked. 0: the profile screen's "create player profile" button; index 1 opens the registration.
 */
public final class ProfileDataCallback implements IndexListener {
    public final int kind;

    public ProfileDataCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void onIndexChanged(int index) {
        if (index == 1) {
            MainActivity.instance.showFragment(RegisterPlayerProfileFragment.Companion.newInstance());
        }
    }
}
