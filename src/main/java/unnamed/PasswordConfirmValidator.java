package unnamed;

import de.galveno.FussballDE.global.views.AFField;
import de.galveno.FussballDE.ui.profile.register.RegisterPasswordFragment;

/**
 * Second check of the registration's password fields: the typed text must equal the other field's.
 */
public final class PasswordConfirmValidator implements AFField.SecondaryValidator {
    public final RegisterPasswordFragment fragment;
    public final AFField otherField;

    public PasswordConfirmValidator(RegisterPasswordFragment fragment, AFField otherField) {
        this.fragment = fragment;
        this.otherField = otherField;
    }

    @Override
    public void validate(String inputText) {
        fragment.validatePasswordMatch(inputText, otherField);
    }
}
