/*
 * Answers the club fixtures request: success stores the fixtures on the fragment and has it show
 * them; error hides the loading progress and ends the pull-to-refresh spinner.
 */
package de.galveno.FussballDE.ui.club;

import android.view.View;
import android.widget.ProgressBar;

import de.galveno.FussballDE.service.util.ResponseHandler;
import de.galveno.portal.service.vo.app.AppFixtureList1;

/** The club's fixtures: the fixtures tab is filled. */
class ClubFixturesHandler extends ResponseHandler<AppFixtureList1> {
    public final ClubFragment fragment;

    public ClubFixturesHandler(ClubFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void success(AppFixtureList1 fixtures) {
        fragment.fixtures = fixtures;
        fragment.showFixtures();
    }

    @Override
    public final void error() {
        // Each view is checked on its own, so whichever still exists is reset.
        if (fragment.binding != null) {
            ((ProgressBar) fragment.binding.loadingProgress).setVisibility(View.GONE);
        }
        if (fragment.swipeRefresh != null) {
            fragment.swipeRefresh.setRefreshing(false);
        }
    }
}
