// Stand-in for the ExoPlayer media library's track selection view (not rebuilt): its "none" and
// "default" rows, the chosen tracks per track group and whether the renderer is off. See README
// "Stand-ins (stubs/)".
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.SparseArray;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;

public class TrackSelectionView extends LinearLayout {
    public final CheckedTextView disableView;
    public final CheckedTextView defaultView;
    public final SparseArray<Object> overrides = new SparseArray<>();
    public boolean isDisabled;

    public TrackSelectionView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        disableView = new CheckedTextView(context);
        defaultView = new CheckedTextView(context);
        addView(disableView);
        addView(defaultView);
    }
}
