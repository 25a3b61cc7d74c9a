package com.google.android.material.internal;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import androidx.core.view.WindowInsetsCompat;

/**
 * The layout's insets, inset foreground and onInsetsChanged are visible in this package only; the
 * app's insets listener (unnamed.TypedWrapper) applies window insets to it through this.
 */
public final class ScrimInsetsFrameLayoutAccess {
    private ScrimInsetsFrameLayoutAccess() {
    }

    public static Rect insets(ScrimInsetsFrameLayout layout) {
        return layout.insets;
    }

    public static void setInsets(ScrimInsetsFrameLayout layout, Rect insets) {
        layout.insets = insets;
    }

    public static Drawable insetForeground(ScrimInsetsFrameLayout layout) {
        return layout.insetForeground;
    }

    public static void onInsetsChanged(ScrimInsetsFrameLayout layout, WindowInsetsCompat insets) {
        layout.onInsetsChanged(insets);
    }
}
