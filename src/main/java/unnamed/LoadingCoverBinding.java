/*
 * Holds the loading cover's root layout, progress bar and retry text view. All three are given
 * once at construction and cannot be replaced.
 */
package unnamed;

import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import de.galveno.FussballDE.global.views.HeaderTextView;

/**
 * Views of the loading_cover layout.
 */
public final class LoadingCoverBinding {
    public final RelativeLayout rootView;
    public final ProgressBar progressBar;
    public final HeaderTextView retry;

    public LoadingCoverBinding(RelativeLayout rootView, ProgressBar progressBar, HeaderTextView retry) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.retry = retry;
    }
}
