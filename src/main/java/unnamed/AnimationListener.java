package unnamed;

import android.view.View;
import android.view.ViewParent;

import androidx.appcompat.app.ActionModeAccess;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorListenerAdapter;

/**
 * Ends an animation by kind: 2 finishes the fade-out of an action mode's context bar (the
 * DelegateHolder whose secondary is the delegate): the bar is hidden, its popup dismissed, its
 * mode killed and the fade forgotten, then the window's insets are asked for again.
 */
public final class AnimationListener extends ViewPropertyAnimatorListenerAdapter {
    public final DelegateHolder holder;
    public final int kind;

    public AnimationListener(DelegateHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void onAnimationEnd(View view) {
        AppCompatDelegate delegate = (AppCompatDelegate) holder.secondary;
        View bar = ActionModeAccess.actionModeView(delegate);
        bar.setVisibility(View.GONE);
        if (ActionModeAccess.actionModePopup(delegate) != null) {
            ActionModeAccess.actionModePopup(delegate).dismiss();
        } else {
            ViewParent parent = bar.getParent();
            if (parent instanceof View) {
                ViewCompat.requestApplyInsets((View) parent);
            }
        }
        ActionModeAccess.killMode(delegate);
        ActionModeAccess.fadeAnimation(delegate).setListener(null);
        ActionModeAccess.setFadeAnimation(delegate, null);
        ViewCompat.requestApplyInsets(ActionModeAccess.decorView(delegate));
    }
}
