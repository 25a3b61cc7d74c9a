// Stand-in for the ExoPlayer media library's player controls (not rebuilt): a frame whose
// progress is refreshed from its player's position. See README "Stand-ins (stubs/)".
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.widget.FrameLayout;

public class StyledPlayerControlView extends FrameLayout {
    public StyledPlayerControlView(Context context) {
        super(context);
    }

    /** Shows the player's current position (none without a player) and redraws. */
    public void updateProgress() {
        invalidate();
    }
}
