/*
 * Saves the additional fan-profile details when the submit control is clicked. It sends the
 * current text of the four fields through updateFanProfile, with a ProfileSaveHandler for the
 * reply.
 */
package de.galveno.FussballDE.ui.profile.register;

import android.view.View;

import de.galveno.FussballDE.global.views.AFField;

import unnamed.AppUtils;
import de.galveno.FussballDE.ui.profile.fan.ProfileSaveHandler;
import unnamed.ObjectWrapper;

public final class SubmitClickListener implements View.OnClickListener {
    /**
     * Holds the fragment inside an ObjectWrapper; on each click its value is cast back to
     * RegisterAdditionalInformationFragment, and a wrapper holding another type fails there with a
     * ClassCastException.
     */
    public final ObjectWrapper fragment;

    public SubmitClickListener(ObjectWrapper objectWrapper) {
        this.fragment = objectWrapper;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The fragment's binding must still be set when the click arrives, because it is null
        // after onDestroy.
        RegisterAdditionalInformationFragment registerAdditionalInformationFragment = (RegisterAdditionalInformationFragment) this.fragment.value;
        int defaultValue = RegisterAdditionalInformationFragment.DEFAULT_VALUE;
        // Field texts are sent as typed, empty strings included, in updateFanProfile's order:
        // first ball contact, location, favorite team, idol.
        AppUtils.updateFanProfile(registerAdditionalInformationFragment.getActivity(), new ProfileSaveHandler(), ((AFField) registerAdditionalInformationFragment.binding.firstBallContactField).getText().toString(), ((AFField) registerAdditionalInformationFragment.binding.locationField).getText().toString(), ((AFField) registerAdditionalInformationFragment.binding.favoriteTeamField).getText().toString(), ((AFField) registerAdditionalInformationFragment.binding.footballIdolField).getText().toString());
    }
}
