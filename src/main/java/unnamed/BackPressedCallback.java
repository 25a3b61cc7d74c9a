package unnamed;

import android.app.Activity;

import androidx.activity.OnBackPressedCallback;

import de.galveno.FussballDE.MainActivity;

/**
 * Back key handling. Kind 2 is the main screen: an open drawer is closed first, then the back
 * stack is popped down to the start page, and from the start page the app is left. Other kinds
 * close their activity.
 */
public final class BackPressedCallback extends OnBackPressedCallback {
    public final Activity activity;
    public final int kind;

    public BackPressedCallback(Activity activity, int kind) {
        super(true);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void handleOnBackPressed() {
        if (kind == 2) {
            MainActivity main = (MainActivity) activity;
            DrawerMenuController controller = main.drawerController;
            if (controller != null && controller.drawerLayout.isDrawerOpen(controller.menuLayout)) {
                main.closeDrawer();
                return;
            }
            if (main.getFragmentManager().getBackStackEntryCount() > 1) {
                main.getFragmentManager().popBackStack();
                return;
            }
        }
        activity.finish();
    }
}
