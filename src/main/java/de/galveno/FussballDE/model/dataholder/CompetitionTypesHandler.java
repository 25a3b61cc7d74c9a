/*
 * Bridges a response that holds competition types to a fragment listener. On success the listener
 * gets a new ArrayList built from getCompetitionTypes(), and errors are reported unchanged.
 */
package de.galveno.FussballDE.model.dataholder;

import de.galveno.FussballDE.service.util.ResponseHandler;
import de.galveno.FussballDE.ui.wam.WamFragment$fillListWithCompTypes$1;
import de.galveno.portal.service.vo.app.AppWamBase2;

import java.util.ArrayList;

class CompetitionTypesHandler extends ResponseHandler<AppWamBase2> {
    public final WamFragment$fillListWithCompTypes$1 listener;

    public CompetitionTypesHandler(WamFragment$fillListWithCompTypes$1 listener) {
        this.listener = listener;
    }

    @Override
    public final void success(AppWamBase2 appWamBase) {
        // The listener receives a fresh list, so adding to it or removing from it leaves the
        // collection returned by getCompetitionTypes() unchanged.
        this.listener.success(new ArrayList(appWamBase.getCompetitionTypes()));
    }

    @Override
    public final void error() {
        this.listener.error();
    }
}
