package androidx.appcompat.view.menu;

import android.view.View;

/**
 * A menu presenter's menu and menu view are visible in this package only; the app's copy of the
 * action menu's open-overflow step (unnamed.DispatchRunnable2, kind 1) reads them through these.
 */
public final class BaseMenuPresenterAccess {
    private BaseMenuPresenterAccess() {
    }

    public static MenuBuilder menu(Object presenter) {
        return ((BaseMenuPresenter) presenter).mMenu;
    }

    public static View menuView(Object presenter) {
        return (View) ((BaseMenuPresenter) presenter).mMenuView;
    }
}
