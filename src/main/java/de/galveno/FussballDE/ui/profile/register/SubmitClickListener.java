package de.galveno.FussballDE.ui.profile.register;

import android.view.View;

import de.galveno.FussballDE.global.views.AFField;

import unnamed.AppUtils;
import unnamed.ObjectWrapper;

/**
 * Sends the four additional-info fields to updateFanProfile when the button is clicked.
 */
public final class SubmitClickListener implements View.OnClickListener {
    public final ObjectWrapper fragment;

    public SubmitClickListener(ObjectWrapper objectWrapper) {
        this.fragment = objectWrapper;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The wrapper's target must be a RegisterAdditionalInformationFragment, or this cast
        // throws ClassCastException.
        RegisterAdditionalInformationFragment registerAdditionalInformationFragment = (RegisterAdditionalInformationFragment) this.fragment.target;
        int defaultValue = RegisterAdditionalInformationFragment.DEFAULT_VALUE;
        // Field texts are sent as typed, empty strings included, in this order: favorite team,
        // first ball contact, idol, location. Keep that order aligned with updateFanProfile's
        // parameters.
        AppUtils.updateFanProfile(registerAdditionalInformationFragment.getActivity(), new RegisterAdditionalInformationFragment$9(registerAdditionalInformationFragment), ((AFField) registerAdditionalInformationFragment.binding.favoriteTeamField).getText().toString(), ((AFField) registerAdditionalInformationFragment.binding.firstBallContactField).getText().toString(), ((AFField) registerAdditionalInformationFragment.binding.footballIdolField).getText().toString(), ((AFField) registerAdditionalInformationFragment.binding.locationField).getText().toString());
    }
}
