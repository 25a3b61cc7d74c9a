/*
 * Reacts to changes in the validity of the new-password fields by turning the fragment's
 * change-password button on or off and by attaching or removing its submit handler.
 */
package unnamed;

import android.view.View;

import de.galveno.FussballDE.ui.profile.fan.PasswordEditFragment;

/** The password form's button: it sends the password only while both new-password fields are valid. */
public final class FormSubmitListener implements ValidStateListener {
    public final PasswordEditFragment fragment;

    public FormSubmitListener(PasswordEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onStateChanged(int state) {
        // While the fragment has no button, a state change is dropped and the button is not
        // updated by this call.
        if (fragment.changePasswordButton == null) {
            return;
        }
        // Only state 1 counts as valid; any other value disables the button and removes its click
        // handler, so a tap does nothing.
        if (state == 1) {
            fragment.changePasswordButton.setEnabled(true);
            fragment.changePasswordButton.setOnClickListener(view -> PasswordEditFragment.submitPassword(fragment));
        } else {
            fragment.changePasswordButton.setEnabled(false);
            fragment.changePasswordButton.setOnClickListener((View.OnClickListener) null);
        }
    }
}
