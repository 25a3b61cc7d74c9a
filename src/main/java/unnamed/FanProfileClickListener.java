/*
 * Serves several profile buttons with one class by choosing the action from the owner's type and
 * from a kind number fixed at construction. Enlarging goes through
 * FanProfileBaseFragment.openEnlargedImage with an image URL. Editing and sharing go through
 * MainActivity.instance, so that static instance must be set when a tap arrives.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import de.galveno.FussballDE.MainActivity;
import de.galveno.FussballDE.ui.profile.fan.AboutEditFragment;
import de.galveno.FussballDE.ui.profile.fan.FanProfileBaseFragment;
import de.galveno.FussballDE.ui.profile.player.PlayerProfileEditFragment;
import de.galveno.lib.oauth.activities.KeyCloakChangeProfileActivity;

/**
 * The profile screens' taps. On the profile (FanProfileBaseFragment), kind 0 enlarges the fan
 * image, 1 the player image, 2 opens the edit screen of the shown tab (about me or player
 * profile), 3 shares the screen. On the fan profile edit screen (AboutEditFragment), kind 0
 * opens the account's profile data at the sign-in provider.
 */
public final class FanProfileClickListener implements View.OnClickListener {
    public final Object owner;
    public final int kind;

    public FanProfileClickListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // On the edit screen, kind is ignored, so every tap there opens the provider's profile
        // page.
        if (owner instanceof AboutEditFragment) {
            AboutEditFragment fragment = (AboutEditFragment) owner;
            fragment.startActivity(new Intent(fragment.getActivity(), KeyCloakChangeProfileActivity.class));
            return;
        }
        // Any owner that is not an AboutEditFragment is treated as the profile screen.
        FanProfileBaseFragment fragment = (FanProfileBaseFragment) owner;
        switch (kind) {
            case 0:
                FanProfileBaseFragment.openEnlargedImage(fragment, fragment.fanProfile.getImageUrl());
                return;
            case 1:
                FanProfileBaseFragment.openEnlargedImage(fragment, fragment.playerProfileResult.getPlayerProfile().getPlayerImageLargeUrl());
                return;
            case 2:
                // The more menu is closed before the screen changes, so it does not stay open over
                // the new fragment.
                MainActivity.instance.moreMenu.close();
                // A pageCode other than 1 or 2 only closes the menu.
                if (fragment.pageCode == 1) {
                    AboutEditFragment aboutEdit = new AboutEditFragment();
                    Bundle args = new Bundle();
                    // True only when a player profile result exists and holds a profile; a null
                    // result gives false.
                    args.putBoolean("ARG_WITH_PLAYER_PROFILE", fragment.playerProfileResult != null && fragment.playerProfileResult.getPlayerProfile() != null);
                    aboutEdit.setArguments(args);
                    MainActivity.instance.showFragment(aboutEdit);
                } else if (fragment.pageCode == 2) {
                    MainActivity.instance.showFragment(new PlayerProfileEditFragment());
                }
                return;
            // Every kind other than 0, 1 and 2 shares, not only kind 3.
            default:
                MainActivity.instance.moreMenu.close();
                ShareNavigator navigator = ShareNavigator.getInstance();
                // The screenshot is taken first and then handed to the share dialog of the same
                // navigator instance.
                ShareNavigator.showShareDialog(navigator, ShareNavigator.captureScreenshot(navigator));
        }
    }
}
