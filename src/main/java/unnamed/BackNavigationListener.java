package unnamed;

import android.view.View;

/**
 * The toolbar's back arrow: goes back like the back key.
 */
public final class BackNavigationListener implements View.OnClickListener {
    public final ScreenNavigator navigator;
    public final int kind;

    public BackNavigationListener(ScreenNavigator navigator, int kind) {
        this.navigator = navigator;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        navigator.activity.getOnBackPressedDispatcher().onBackPressed();
    }
}
