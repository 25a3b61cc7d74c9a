/*
 * Re-checks the confirmation field each time the new password changes, by handing the typed
 * password and the fragment's confirmation field to the fragment's own check.
 */
package unnamed;

import de.galveno.FussballDE.global.views.AFField;
import de.galveno.FussballDE.ui.profile.fan.PasswordEditFragment;

/** The new password compared with its confirmation. */
public final class NewPasswordSecondaryValidator implements AFField.SecondaryValidator {
    public final PasswordEditFragment fragment;

    public NewPasswordSecondaryValidator(PasswordEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void validate(String password) {
        fragment.validateConfirmation(password, fragment.newPasswordConfirm);
    }
}
