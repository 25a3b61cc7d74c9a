/*
 * Checks the confirmation field by handing its text and the fragment's newPassword to
 * validateConfirmation.
 */
package unnamed;

import de.galveno.FussballDE.global.views.AFField;
import de.galveno.FussballDE.ui.profile.fan.PasswordEditFragment;

/** The confirmation compared with the new password. */
public final class ConfirmPasswordSecondaryValidator implements AFField.SecondaryValidator {
    public final PasswordEditFragment fragment;

    public ConfirmPasswordSecondaryValidator(PasswordEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void validate(String confirmation) {
        // newPassword is read on each call, so the check uses its current value.
        fragment.validateConfirmation(confirmation, fragment.newPassword);
    }
}
