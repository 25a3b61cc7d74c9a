package unnamed;

import android.view.View;

import de.galveno.FussballDE.ui.competition.CompetitionFragment;

/**
 * Applies a header scale to the competition screen (posted, so it runs after the list's layout).
 */
public final class ScrollHeaderRunnable implements Runnable {
    public final CompetitionFragment fragment;
    public final float scale;
    public final View rootView;

    public ScrollHeaderRunnable(CompetitionFragment fragment, float scale, View rootView) {
        this.fragment = fragment;
        this.scale = scale;
        this.rootView = rootView;
    }

    @Override
    public void run() {
        fragment.applyHeaderScale(scale, rootView);
    }
}
