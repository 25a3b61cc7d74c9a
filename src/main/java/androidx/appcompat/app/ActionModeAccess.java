package androidx.appcompat.app;

import android.view.View;
import android.view.Window;
import android.widget.PopupWindow;

import androidx.appcompat.view.ActionMode;
import androidx.core.view.ViewPropertyAnimatorCompat;

/**
 * The delegate's action mode state (its popup, window, context bar, fade and sub-decor) is
 * visible in this package only; the app's copy of the delegate's action mode callback wrapper
 * (unnamed.DelegateHolder, its action mode case, and unnamed.AnimationListener, kind 2) reads and
 * updates it through these.
 */
public final class ActionModeAccess {
    private ActionModeAccess() {
    }

    private static AppCompatDelegateImpl impl(AppCompatDelegate delegate) {
        return (AppCompatDelegateImpl) delegate;
    }

    public static PopupWindow actionModePopup(AppCompatDelegate delegate) {
        return impl(delegate).mActionModePopup;
    }

    public static Window window(AppCompatDelegate delegate) {
        return impl(delegate).mWindow;
    }

    public static Runnable showPopupRunnable(AppCompatDelegate delegate) {
        return impl(delegate).mShowActionModePopup;
    }

    public static View actionModeView(AppCompatDelegate delegate) {
        return impl(delegate).mActionModeView;
    }

    /** Ends the context bar's mode once it has faded out. */
    public static void killMode(AppCompatDelegate delegate) {
        impl(delegate).mActionModeView.killMode();
    }

    public static ViewPropertyAnimatorCompat fadeAnimation(AppCompatDelegate delegate) {
        return impl(delegate).mFadeAnim;
    }

    public static void setFadeAnimation(AppCompatDelegate delegate, ViewPropertyAnimatorCompat animation) {
        impl(delegate).mFadeAnim = animation;
    }

    public static AppCompatCallback callback(AppCompatDelegate delegate) {
        return impl(delegate).mAppCompatCallback;
    }

    public static ActionMode actionMode(AppCompatDelegate delegate) {
        return impl(delegate).mActionMode;
    }

    public static void setActionMode(AppCompatDelegate delegate, ActionMode mode) {
        impl(delegate).mActionMode = mode;
    }

    public static View decorView(AppCompatDelegate delegate) {
        return impl(delegate).mSubDecor;
    }
}
