/*
 * Runs one of four actions when a view on the fan profile edit screen is tapped, chosen by the
 * action code fixed in the constructor.
 */
package de.galveno.FussballDE.ui.profile.fan;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import de.galveno.FussballDE.MainActivity;
import de.galveno.FussballDE.service.CalendarSync;
import de.galveno.FussballDE.ui.profile.player.RegisterPlayerProfileFragment;
import unnamed.ImageTarget;
import unnamed.NetworkRequester;
import unnamed.ProfileImageManager;

/**
 * The fan profile edit screen's taps: 0 picks a new profile image, 1 creates a player profile
 * (once the account is checked for one), 2 opens the referee registration in the browser, 3
 * deletes the profile image.
 */
public final class AboutEditClickListener implements View.OnClickListener {
    public final AboutEditFragment fragment;
    public final int action;

    public AboutEditClickListener(AboutEditFragment fragment, int action) {
        this.fragment = fragment;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0:
                ProfileImageManager.getInstance().requestImage(ImageTarget.FAN_PROFILE_IMAGE);
                return;
            case 1:
                // The profile data check calls back with an index, and only index 1 opens the
                // player profile registration; any other value does nothing.
                CalendarSync.loadPlayerProfileData(fragment.getActivity(), index -> {
                    if (index == 1) {
                        MainActivity.instance.showFragment(RegisterPlayerProfileFragment.Companion.newInstance());
                    }
                });
                return;
            case 2:
                // getInstance is called with its result unused, before the static environment is
                // read for the web base of the referee link.
                NetworkRequester.getInstance(fragment.getActivity());
                fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(NetworkRequester.environment.webBase + "/register.referee")));
                return;
            // Any code other than 0, 1 or 2 ends up here, so 3 and every unknown code delete the
            // fan profile image.
            default:
                ProfileImageManager.getInstance().deleteImage(fragment.getActivity(), ImageTarget.FAN_PROFILE_IMAGE);
        }
    }
}
