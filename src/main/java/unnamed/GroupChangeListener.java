package unnamed;

import de.galveno.FussballDE.ui.profile.register.RegisterPasswordFragment;

/**
 * Told when the password fields' group changes: the finish button is enabled while both password
 * fields are valid, the terms are accepted, and a ticked consent box has a valid birth date.
 */
public final class GroupChangeListener implements ValidationCallback {
    public final RegisterPasswordFragment fragment;

    public GroupChangeListener(RegisterPasswordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onValidationChanged(boolean allValid) {
        boolean dateOk = !fragment.consentCheck.isChecked() || fragment.dateOfBirth.isValid();
        RegisterPasswordFragment.updateFinishButton(fragment, allValid && fragment.generalTermsCheck.isChecked() && dateOk);
    }
}
