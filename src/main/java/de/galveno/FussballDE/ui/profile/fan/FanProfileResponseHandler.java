/*
 * Fills the fan profile edit screen with the loaded profile: four text fields, the loaded flag
 * and, when there is one, the profile image.
 */
package de.galveno.FussballDE.ui.profile.fan;

import android.net.Uri;

import de.galveno.FussballDE.service.util.ResponseHandler;
import de.galveno.FussballDE.ui.UiUtil;
import de.galveno.portal.service.vo.app.AppFanProfile;

/** The fan profile to edit: fills the edit screen's fields and its image. */
public final class FanProfileResponseHandler extends ResponseHandler<AppFanProfile> {
    public final AboutEditFragment fragment;

    public FanProfileResponseHandler(AboutEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void success(AppFanProfile profile) {
        // A null binding means the edit screen's views are gone, so nothing is filled and the
        // profile is not marked as loaded.
        if (fragment.binding == null) {
            return;
        }
        fragment.binding.ballContact.setText(profile.getCareerStart());
        fragment.binding.location.setText(profile.getCity());
        fragment.binding.favouriteTeam.setText(profile.getFavoriteClub());
        fragment.binding.idol.setText(profile.getFavoritePlayer());
        // The flag is set once the texts are in, whether or not an image follows.
        fragment.profileLoaded = true;
        // Without an image URL the image view keeps what it already shows.
        if (profile.getImageUrl() != null) {
            UiUtil.loadPlayerImage(fragment.getActivity(), fragment.binding.playerImage, Uri.parse(profile.getImageUrl()));
        }
    }

    @Override
    public void error() {
    }
}
