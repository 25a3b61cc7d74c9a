package de.galveno.FussballDE.ui.team;

import de.galveno.FussballDE.service.util.ResponseHandler;
import de.galveno.portal.service.vo.app.AppWamBase2;

/** The base data (seasons) for the page's season selectors, when they were not loaded yet. */
class BaseDataCallback extends ResponseHandler<AppWamBase2> {
    public final TeamPageFragment fragment;

    public BaseDataCallback(TeamPageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void success(AppWamBase2 base) {
        if (fragment.isAdded()) {
            fragment.setSeasons(base);
        }
    }

    @Override
    public final void error() {
    }
}
