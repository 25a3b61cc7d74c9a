// Stand-in for the Material Components side sheet behaviour (added in a newer Material than the one
// that links here; not rebuilt): keeps the sheet's state (expanded, hidden, settling, ...) without
// moving it. See README "Stand-ins (stubs/)".
package com.google.android.material.sidesheet;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class SideSheetBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {
    public static final int STATE_DRAGGING = 1;
    public static final int STATE_SETTLING = 2;
    public static final int STATE_EXPANDED = 3;
    public static final int STATE_HIDDEN = 5;

    private int state = STATE_HIDDEN;

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
