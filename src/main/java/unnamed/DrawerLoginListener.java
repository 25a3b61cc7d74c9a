package unnamed;

import de.galveno.FussballDE.MainActivity;

/**
 * Updates the drawer header (login button or user name and picture) when the login state changes.
 */
public final class DrawerLoginListener implements LoginStateListener {
    public final DrawerMenuController controller;

    public DrawerLoginListener(DrawerMenuController controller) {
        this.controller = controller;
    }

    @Override
    public final void onLoginStateChanged() {
        if (MainActivity.instance != null) {
            MainActivity.instance.updateLoginState();
        }
    }
}
