package unnamed;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

/**
 * Shows the keyboard with a text dialog of the liveticker and lets the dialog resize above it.
 * While registered on the activity's root view it also tells whether the keyboard is up
 * (keyboardShown): the visible part of the root is then clearly shorter than the root itself. The
 * dialog builder reads the flag to toggle the keyboard and unregisters the listener on dismissal.
 */
public final class KeyboardLayoutListener implements DialogInterface.OnShowListener, ViewTreeObserver.OnGlobalLayoutListener {
    public final Activity activity;
    public View rootView;
    public boolean keyboardShown;

    public KeyboardLayoutListener(Activity activity) {
        this.activity = activity;
        if (activity != null) {
            rootView = activity.findViewById(android.R.id.content);
            if (rootView != null) {
                rootView.getViewTreeObserver().addOnGlobalLayoutListener(this);
            }
        }
    }

    @Override
    public void onShow(DialogInterface dialog) {
        ((android.app.Dialog) dialog).getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    @Override
    public void onGlobalLayout() {
        Rect visible = new Rect();
        rootView.getWindowVisibleDisplayFrame(visible);
        int hidden = rootView.getRootView().getHeight() - visible.height();
        // More than a quarter of the screen covered counts as the keyboard being up.
        keyboardShown = hidden > rootView.getRootView().getHeight() / 4;
    }
}
