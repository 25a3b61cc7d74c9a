/*
 * Checks a nickname entered during registration by handing the text of the binding's emailAddress
 * field to validateNickname. A NameCheckHandler on that same field receives the outcome.
 */
package de.galveno.FussballDE.ui.profile.register;

import de.galveno.FussballDE.global.views.AFField;

import unnamed.MatchNavigator;
import unnamed.NameCheckHandler;

public final class NicknameSecondaryValidator implements AFField.SecondaryValidator {
    public final RegisterPersonalInformationFragment fragment;

    public NicknameSecondaryValidator(RegisterPersonalInformationFragment registerPersonalInformationFragment) {
        this.fragment = registerPersonalInformationFragment;
    }

    @Override // de.galveno.FussballDE.global.views.AFField.SecondaryValidator
    public final void validate(String str) {
        RegisterPersonalInformationFragment registerPersonalInformationFragment = this.fragment;
        String nickname = ((AFField) registerPersonalInformationFragment.binding.emailAddress).getText().toString();
        // The value checked is the field's current text at the moment validate runs.
        MatchNavigator.validateNickname(registerPersonalInformationFragment.getActivity(), new NameCheckHandler(registerPersonalInformationFragment.binding.emailAddress), nickname);
    }
}
