// Stand-in for the ExoPlayer library's time bar (not rebuilt): a view that can be scrubbed; its
// listeners hear when scrubbing stops. See README "Stand-ins (stubs/)".
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.view.View;

import java.util.concurrent.CopyOnWriteArraySet;

public class DefaultTimeBar extends View {
    private final CopyOnWriteArraySet<OnScrubListener> listeners = new CopyOnWriteArraySet<>();
    private boolean scrubbing;
    private long scrubPosition;

    public DefaultTimeBar(Context context) {
        super(context);
    }

    public void addListener(OnScrubListener listener) {
        listeners.add(listener);
    }

    public void startScrubbing(long position) {
        scrubbing = true;
        scrubPosition = position;
    }

    /** Ends a scrub (canceled: the position is not taken); nothing happens while not scrubbing. */
    public void stopScrubbing(boolean canceled) {
        if (!scrubbing) {
            return;
        }
        scrubbing = false;
        for (OnScrubListener listener : listeners) {
            listener.onScrubStop(this, scrubPosition, canceled);
        }
    }

    public interface OnScrubListener {
        void onScrubStop(DefaultTimeBar timeBar, long position, boolean canceled);
    }
}
