/*
 * Requests nickname proposals once the registration form holds a usable first and last name.
 * Whenever a watched field changes validity, it reads both name fields from the fragment's
 * binding. It sends a request only when both names pass, and the response goes to a
 * NicknameProposalsHandler for the same fragment.
 */
package de.galveno.FussballDE.ui.profile.register;

import android.app.Activity;

import de.galveno.FussballDE.global.views.AFField;

import unnamed.MatchNavigator;
import unnamed.NetworkRequester;

public final class NicknameProposalStatusListener implements AFField.OnValidStatusChangedListener {
    public final RegisterPersonalInformationFragment fragment;

    public NicknameProposalStatusListener(RegisterPersonalInformationFragment registerPersonalInformationFragment) {
        this.fragment = registerPersonalInformationFragment;
    }

    @Override // de.galveno.FussballDE.global.views.AFField.OnValidStatusChangedListener
    public final void onStatusChanged(boolean valid) {
        RegisterPersonalInformationFragment registerPersonalInformationFragment = this.fragment;
        String firstName = ((AFField) registerPersonalInformationFragment.binding.firstName).getText().toString();
        String lastName = ((AFField) registerPersonalInformationFragment.binding.lastName).getText().toString();
        // Both names must be non-empty and both fields must report valid; an empty name or an
        // invalid field sends nothing.
        if (!firstName.equals("") && !lastName.equals("") && ((AFField) registerPersonalInformationFragment.binding.firstName).isValid() && ((AFField) registerPersonalInformationFragment.binding.lastName).isValid()) {
            Activity activity = registerPersonalInformationFragment.getActivity();
            NicknameProposalsHandler registerPersonalInformationFragment$9 = new NicknameProposalsHandler(registerPersonalInformationFragment);
            NetworkRequester.getInstance(activity).getClass();
            // Each name goes through encodePathSegment and is placed after /firstname/ and
            // /lastname/ under the environment's action URL, and the request is sent with
            // sendRequestOnce.
            NetworkRequester.getInstance(activity).sendRequestOnce(activity, NetworkRequester.environment.actionUrl() + "/getNicknameProposals/firstname/" + MatchNavigator.encodePathSegment(firstName) + "/lastname/" + MatchNavigator.encodePathSegment(lastName), registerPersonalInformationFragment$9, false, false, 2, 1);
        }
    }
}
