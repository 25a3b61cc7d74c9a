/*
 * Fills the additional-information form from a loaded fan profile and settles its loading cover.
 * Success writes the favourite club, career start, favourite player and city into the fields,
 * loads the image when a URL is given, then marks the cover successful. Failure marks the cover
 * failed.
 */
package de.galveno.FussballDE.ui.profile.register;

import android.net.Uri;

import de.galveno.FussballDE.service.util.ResponseHandler;
import de.galveno.FussballDE.ui.UiUtil;
import de.galveno.portal.service.vo.app.AppFanProfile;

/**
 * The fan profile as stored so far, for the additional information step: fills its fields and
 * image; a failed load leaves the loading cover's retry.
 */
public final class AdditionalInfoProfileHandler extends ResponseHandler<AppFanProfile> {
    public final RegisterAdditionalInformationFragment fragment;

    public AdditionalInfoProfileHandler(RegisterAdditionalInformationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void success(AppFanProfile profile) {
        // A null binding means the fragment's views are gone, so the reply is dropped and the
        // cover is not touched.
        if (fragment.binding == null) {
            return;
        }
        fragment.binding.favoriteTeamField.setText(profile.getFavoriteClub());
        fragment.binding.firstBallContactField.setText(profile.getCareerStart());
        fragment.binding.footballIdolField.setText(profile.getFavoritePlayer());
        fragment.binding.locationField.setText(profile.getCity());
        // Uri.parse is only reached with a non-null URL; without one the image view keeps what it
        // already showed.
        if (profile.getImageUrl() != null) {
            UiUtil.loadPlayerImage(fragment.getActivity(), fragment.binding.userImage, Uri.parse(profile.getImageUrl()));
        }
        fragment.binding.loadingCover.setSuccess();
    }

    @Override
    public void error() {
        if (fragment.binding != null) {
            fragment.binding.loadingCover.setFailed();
        }
    }
}
