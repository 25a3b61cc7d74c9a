package unnamed;

import android.content.SharedPreferences;
import android.view.View;

import de.galveno.FussballDE.MainActivity;
import de.galveno.FussballDE.ui.profile.fan.FanProfileBaseFragment;
import de.galveno.FussballDE.util.UserLoginManager;

/**
 * Drawer header clicks. Kind 0 is the login button, kind 1 the logged-in user's row, which opens
 * the own profile (the signed-in user's id).
 */
public final class DrawerClickListener implements View.OnClickListener {
    public final DrawerMenuController controller;
    public final int kind;

    public DrawerClickListener(DrawerMenuController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (this.kind == 0) {
            MainActivity.instance.closeDrawer();
            UserLoginManager.getInstance().login();
            return;
        }
        // the signed-in user's id, as the login keeps it
        String userId = ((SharedPreferences) ObjectWrapper.instance.getPreferences()).getString("USER_ID", null);
        DrawerMenuController.navigateTo(FanProfileBaseFragment.createEntry(1, 0, userId, null));
    }
}
