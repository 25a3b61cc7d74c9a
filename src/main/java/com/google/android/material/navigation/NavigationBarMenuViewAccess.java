package com.google.android.material.navigation;

import androidx.appcompat.view.menu.MenuBuilder;

/**
 * The bottom bar's menu and presenter are visible in this package only; the app's bar item click
 * handler (unnamed.ButtonClickAction, kind 19) runs the item's action on them through this. The
 * presenter is the one of the bar the menu view sits in.
 */
public final class NavigationBarMenuViewAccess {
    private NavigationBarMenuViewAccess() {
    }

    public static MenuBuilder menu(NavigationBarMenuView view) {
        return view.getMenu();
    }

    public static NavigationBarPresenter presenter(NavigationBarMenuView view) {
        return ((NavigationBarView) view.getParent()).getPresenter();
    }
}
