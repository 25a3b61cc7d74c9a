/*
 * Checks a name combination during personal-information registration. The string given to validate
 * is checked together with the current first and last names, and the result is reported through a
 * NameCheckHandler on the binding's userName field.
 */
package de.galveno.FussballDE.ui.profile.register;

import de.galveno.FussballDE.global.views.AFField;

import unnamed.MatchNavigator;
import unnamed.NameCheckHandler;

public final class PersonalInfoSecondaryValidator implements AFField.SecondaryValidator {
    public final RegisterPersonalInformationFragment fragment;

    public PersonalInfoSecondaryValidator(RegisterPersonalInformationFragment registerPersonalInformationFragment) {
        this.fragment = registerPersonalInformationFragment;
    }

    @Override // de.galveno.FussballDE.global.views.AFField.SecondaryValidator
    public final void validate(String str) {
        RegisterPersonalInformationFragment registerPersonalInformationFragment = this.fragment;
        String firstName = ((AFField) registerPersonalInformationFragment.binding.firstName).getText().toString();
        String lastName = ((AFField) registerPersonalInformationFragment.binding.lastName).getText().toString();
        // This is skipped while either name is empty, so the combination check starts only once
        // both names have text; until then the userName field keeps whatever state it had.
        if (firstName.length() > 0 && lastName.length() > 0) {
            MatchNavigator.validateNameCombination(registerPersonalInformationFragment.getActivity(), new NameCheckHandler(registerPersonalInformationFragment.binding.userName), str, firstName, lastName);
        }
    }
}
