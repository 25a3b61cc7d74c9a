package unnamed;

import android.view.KeyEvent;
import android.widget.TextView;

import de.galveno.egmmobil.lib.ui.user.PasswordChangeFragment;
import de.galveno.egmmobil.lib.ui.user.PasswordResetFragment;

/**
 * The keyboard's action key on the last field of an officials' account form sends the form, as
 * its button does. Kind 1: password change (the check chain from step 1); kind 2: password reset.
 */
public final class EditorActionHandler implements TextView.OnEditorActionListener {
    public final Object target;
    public final int kind;

    public EditorActionHandler(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        if (kind == 1) {
            PasswordChangeFragment fragment = (PasswordChangeFragment) target;
            fragment.step = 1;
            fragment.runStep(1);
        } else {
            PasswordResetFragment.sendResetRequest((PasswordResetFragment) target);
        }
        return true;
    }
}
