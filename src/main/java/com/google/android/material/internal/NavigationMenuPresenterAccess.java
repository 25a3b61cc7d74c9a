package com.google.android.material.internal;

import androidx.appcompat.view.menu.MenuBuilder;

/**
 * The presenter's menu is visible in this package only; the app's drawer item click handler
 * (unnamed.ButtonClickAction, kind 20) runs the item's action on it through this.
 */
public final class NavigationMenuPresenterAccess {
    private NavigationMenuPresenterAccess() {
    }

    public static MenuBuilder menu(NavigationMenuPresenter presenter) {
        return presenter.menu;
    }
}
