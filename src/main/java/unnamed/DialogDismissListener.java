package unnamed;

import android.app.DialogFragment;
import android.content.DialogInterface;

/**
 * Runs when a dialog closes; kind picks what follows. Kind 1: the dialog fragment held as target
 * (the parental consent dialog behind the e-mail answer) is closed as well.
 */
public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final Object target;
    public final int kind;

    public DialogDismissListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (kind) {
            case 1:
                ((DialogFragment) target).dismissAllowingStateLoss();
                return;
            default:
                return;
        }
    }
}
