/*
 * Logs the user out through the login manager on any click. The kind is stored but does not change
 * what a click does.
 */
package unnamed;

import android.view.View;

import de.galveno.FussballDE.util.UserLoginManager;

/**
 * The drawer header's logout icon.
 */
public final class LogoutClickListener implements View.OnClickListener {
    public final int kind;

    public LogoutClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        UserLoginManager.getInstance().logout();
    }
}
