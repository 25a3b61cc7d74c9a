package de.galveno.FussballDE.ui.club;

import de.galveno.FussballDE.service.util.ResponseHandler;
import de.galveno.portal.service.vo.app.AppWamBase2;

/** The base data (seasons) for the club's season selector, when they were not loaded yet. */
class ClubSeasonsHandler extends ResponseHandler<AppWamBase2> {
    public final ClubFragment fragment;

    public ClubSeasonsHandler(ClubFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void success(AppWamBase2 base) {
        if (fragment.isAdded()) {
            fragment.setupSeasons(base);
        }
    }

    @Override
    public final void error() {
    }
}
