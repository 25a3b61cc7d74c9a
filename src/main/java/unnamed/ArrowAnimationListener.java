package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.appcompat.app.ActionBar;

/**
 * Once the drawer icon has turned into the back arrow, the toolbar shows the arrow as its
 * home-as-up button.
 */
public final class ArrowAnimationListener extends AnimatorListenerAdapter {
    public final ScreenNavigator navigator;
    public final ActionBar actionBar;
    public final int kind;
    public final boolean indicatorEnabled;

    public ArrowAnimationListener(ScreenNavigator navigator, ActionBar actionBar, int kind, boolean indicatorEnabled) {
        this.navigator = navigator;
        this.actionBar = actionBar;
        this.kind = kind;
        this.indicatorEnabled = indicatorEnabled;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        navigator.drawerToggle.setDrawerIndicatorEnabled(indicatorEnabled);
        actionBar.setDisplayHomeAsUpEnabled(true);
    }
}
