package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.appcompat.app.ActionBar;

/**
 * Once the back arrow has turned back into the drawer icon, the toolbar shows the drawer icon
 * again.
 */
public final class ArrowResetListener extends AnimatorListenerAdapter {
    public final ScreenNavigator navigator;
    public final ActionBar actionBar;
    public final int kind;

    public ArrowResetListener(ScreenNavigator navigator, ActionBar actionBar, int kind) {
        this.navigator = navigator;
        this.actionBar = actionBar;
        this.kind = kind;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        actionBar.setDisplayHomeAsUpEnabled(false);
        navigator.drawerToggle.setDrawerIndicatorEnabled(true);
    }
}
