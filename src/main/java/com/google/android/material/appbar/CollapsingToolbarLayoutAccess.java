package com.google.android.material.appbar;

import androidx.core.view.WindowInsetsCompat;

/**
 * The layout's last window insets are visible in this package only; the app's insets listener
 * (unnamed.TaggedWrapper, kind 11) keeps them through this.
 */
public final class CollapsingToolbarLayoutAccess {
    private CollapsingToolbarLayoutAccess() {
    }

    public static WindowInsetsCompat lastInsets(CollapsingToolbarLayout layout) {
        return layout.lastInsets;
    }

    public static void setLastInsets(CollapsingToolbarLayout layout, WindowInsetsCompat insets) {
        layout.lastInsets = insets;
    }
}
