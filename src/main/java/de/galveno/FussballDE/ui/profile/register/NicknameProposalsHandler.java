/*
 * Passes nickname proposals from the server to the personal-information form, which shows them as
 * suggestions; errors are ignored.
 */
package de.galveno.FussballDE.ui.profile.register;

import de.galveno.FussballDE.service.util.ResponseHandler;
import de.galveno.portal.service.vo.app.AppNicknames;

/** User names proposed for the entered first and last name: shown as the form's suggestions. */
public final class NicknameProposalsHandler extends ResponseHandler<AppNicknames> {
    public final RegisterPersonalInformationFragment fragment;

    public NicknameProposalsHandler(RegisterPersonalInformationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void success(AppNicknames nicknames) {
        // Suggestions appear only with a live binding and at least three proposals; a null result,
        // a null array, or two or fewer proposals leave the form unchanged.
        if (fragment.binding != null && nicknames != null && nicknames.getProposals() != null && nicknames.getProposals().length >= 3) {
            RegisterPersonalInformationFragment.showSuggestions(fragment, nicknames);
        }
    }

    @Override
    public void error() {
    }
}
