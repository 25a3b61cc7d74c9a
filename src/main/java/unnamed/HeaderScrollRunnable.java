package unnamed;

import android.view.View;

import de.galveno.FussballDE.ui.club.ClubFragment;
import de.galveno.FussballDE.ui.team.TeamPageFragment;

/**
 * A header update posted to run after the list has laid out its rows: kind 0 collapses the club
 * page's header, kind 2 the team page's, to the given fraction (0 collapsed, 1 expanded).
 */
public final class HeaderScrollRunnable implements Runnable {
    public final Object target;
    public final View view;
    public final float value;
    public final int kind;

    public HeaderScrollRunnable(Object target, View view, float value, int kind) {
        this.target = target;
        this.view = view;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            ((ClubFragment) target).applyHeaderCollapse(view, value);
        } else {
            ((TeamPageFragment) target).updateHeaderAnimation(view, value);
        }
    }
}
