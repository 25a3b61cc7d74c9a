package unnamed;

import android.app.Dialog;

/**
 * Holds a dialog (null until it is shown).
 */
public final class DialogHolder {
    public Dialog dialog;
}
