package unnamed;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import de.galveno.FussballDE.ui.club.ClubFragment;

/** Pull to refresh on the club's fixtures (kind 10): the fixtures are requested again. */
public final class DividerProvider implements SwipeRefreshLayout.OnRefreshListener {
    public final Object target;
    public final int kind;

    public DividerProvider(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onRefresh() {
        ((ClubFragment) target).loadFixtures(true);
    }
}
