package unnamed;

import android.view.View;

import de.galveno.egmmobil.lib.ui.user.PasswordChangeFragment;

/**
 * Checks one field of the password change form when it loses the focus: field 0 (old password)
 * runs step 1, field 1 (new password) step 2, field 2 (confirmation) step 3.
 */
public final class FocusChangeHandler implements View.OnFocusChangeListener {
    public final PasswordChangeFragment fragment;
    public final int field;

    public FocusChangeHandler(PasswordChangeFragment fragment, int field) {
        this.fragment = fragment;
        this.field = field;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (!hasFocus) {
            fragment.runStep(field + 1);
        }
    }
}
