/*
 * Response callback that fills the start fragment's adapter with a club's previous and next
 * matches, or clears them when the request fails or returns nothing. Both outcomes reset the
 * fragment's clubLoading flag first. They touch the adapter and stop the refresh indicator only
 * while the fragment is still attached.
 */
package de.galveno.FussballDE.ui.start;

import de.galveno.FussballDE.service.util.ResponseHandler;
import de.galveno.portal.service.vo.app.AppMatch1;
import de.galveno.portal.service.vo.app.AppPreviouseAndNextMatches1;

import unnamed.NetworkRequester;
import unnamed.StartPageAdapter;

class PrevNextMatchesHandler extends ResponseHandler<AppPreviouseAndNextMatches1> {
    public final StartFragment outer;
    /**
     * Passed unchanged to setMatches in every branch, so the adapter learns whether this load was
     * a forced reload.
     */
    public final boolean forceReload;

    public PrevNextMatchesHandler(StartFragment fragment, boolean forceReload) {
        super();
        this.outer = fragment;
        this.forceReload = forceReload;
    }

    @Override
    public final void error() {
        StartFragment fragment = this.outer;
        // Cleared before the attachment check so that a detached fragment does not stay marked as
        // loading.
        fragment.clubLoading = false;
        if (fragment.isAdded()) {
            StartPageAdapter startPageAdapter = fragment.startAdapter;
            NetworkRequester networkRequester = NetworkRequester.getInstance(fragment.getActivity());
            networkRequester.isAuthenticated();
            // Passing null for both arrays empties the match section.
            startPageAdapter.setMatches(null, null, this.forceReload);
            fragment.stopRefreshing();
        }
    }

    @Override
    public final void success(AppPreviouseAndNextMatches1 object) {
        AppPreviouseAndNextMatches1 nextPrevMatches = object;
        StartFragment fragment = this.outer;
        fragment.clubLoading = false;
        if (fragment.isAdded()) {
            // A null body is handled exactly like an error: both arrays go to the adapter as null.
            if (nextPrevMatches == null) {
                StartPageAdapter startPageAdapter = fragment.startAdapter;
                NetworkRequester networkRequester = NetworkRequester.getInstance(fragment.getActivity());
                networkRequester.isAuthenticated();
                startPageAdapter.setMatches(null, null, this.forceReload);
            } else {
                StartPageAdapter startPageAdapter2 = fragment.startAdapter;
                // The next and previous arrays go to setMatches in that order.
                AppMatch1[] next = nextPrevMatches.getNext();
                AppMatch1[] prev = nextPrevMatches.getPrev();
                NetworkRequester networkRequester2 = NetworkRequester.getInstance(fragment.getActivity());
                networkRequester2.isAuthenticated();
                startPageAdapter2.setMatches(next, prev, this.forceReload);
            }
            fragment.stopRefreshing();
        }
    }
}
