/*
 * Reissues the fan-profile load for the additional-information step when the loading cover's retry
 * is triggered. It makes the same getFanProfileForEdit call as the fragment's onCreateView, with a
 * new AdditionalInfoProfileHandler bound to the same fragment, so a retried load is handled the
 * same way as the first one.
 */
package de.galveno.FussballDE.ui.profile.register;

import de.galveno.FussballDE.global.views.LoadingCover;

import unnamed.AppUtils;

public final class AdditionalInfoRetryAction implements LoadingCover.RetryAction {
    public final RegisterAdditionalInformationFragment fragment;

    public AdditionalInfoRetryAction(RegisterAdditionalInformationFragment registerAdditionalInformationFragment) {
        this.fragment = registerAdditionalInformationFragment;
    }

    @Override // de.galveno.FussballDE.global.views.LoadingCover.RetryAction
    public final void performRetry() {
        int defaultValue = RegisterAdditionalInformationFragment.DEFAULT_VALUE;
        RegisterAdditionalInformationFragment registerAdditionalInformationFragment = this.fragment;
        AppUtils.getFanProfileForEdit(registerAdditionalInformationFragment.getActivity(), new AdditionalInfoProfileHandler(registerAdditionalInformationFragment));
    }
}
