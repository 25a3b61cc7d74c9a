/*
 * Recomputes whether a RegisterPasswordFragment's finish button is enabled each time a checkbox
 * changes. Kind 0 pairs the changed box with consentCheck; any other kind pairs it with
 * generalTermsCheck and first shows a birthday-required toast when the box is checked. In both
 * cases the button is enabled only when the row state is 1, the terms-side box is checked, and the
 * date of birth is valid whenever the consent-side box is checked.
 */
package unnamed;

import android.app.Activity;
import android.widget.CompoundButton;

import de.galveno.FussballDE.ui.profile.register.RegisterPasswordFragment;

public final class RegistrationCheckListener implements CompoundButton.OnCheckedChangeListener {

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (kind) {
            case 0: {
                RegisterPasswordFragment fragment = this.fragment;
                // valid becomes 0 only when consent is checked while the date of birth is invalid;
                // an unchecked consent box never blocks the button.
                int valid = fragment.consentCheck.isChecked()
                        && !fragment.dateOfBirth.isValid() ? 0 : 1;
                RegisterPasswordFragment.updateFinishButton(fragment,
                        row.getState() == 1 && isChecked && valid != 0);
                return;
            }
            default: {
                RegisterPasswordFragment fragment = this.fragment;
                if (isChecked) {
                    Activity activity = fragment.getActivity();
                    // The toast appears on every check, whether or not the date of birth is
                    // already valid.
                    ToastUtils.show(StringResources.registration_birthday_required, activity);
                }
                int valid = isChecked && !fragment.dateOfBirth.isValid() ? 0 : 1;
                RegisterPasswordFragment.updateFinishButton(fragment,
                        row.getState() == 1 && fragment.generalTermsCheck.isChecked() && valid != 0);
                return;
            }
        }
    }


    public RegistrationCheckListener(RegisterPasswordFragment fragment, ValidationGroup row, int i) {
        this.kind = i;
        this.fragment = fragment;
        this.row = row;
    }


    public final int kind;
    public final RegisterPasswordFragment fragment;
    public final ValidationGroup row;
}
