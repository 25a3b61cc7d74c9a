/*
 * Validates the gender field during registration: an empty value is invalid and carries a
 * localized error message from the fragment, and any other value is valid.
 */
package unnamed;

import de.galveno.FussballDE.global.views.AFField;
import de.galveno.FussballDE.ui.profile.register.RegisterPersonalInformationFragment;

public final class GenderValidator implements AFField.PrimaryValidator {

    public final RegisterPersonalInformationFragment registerFragment;

    public GenderValidator(RegisterPersonalInformationFragment registerFragment) {
        this.registerFragment = registerFragment;
    }

    @Override
    public final AFField.PrimaryValidatorResult validate(String value) {
        // value must be non-null, since equals is called on it; a null would throw
        // NullPointerException.
        if (value.equals("")) {
            return new AFField.PrimaryValidatorResult(AFField.PrimaryValidStatus.INVALID, registerFragment.getString(StringIds.Registeration_gender_not_defined_error));
        } else {
            return new AFField.PrimaryValidatorResult(AFField.PrimaryValidStatus.VALID, null);
        }
    }

}
