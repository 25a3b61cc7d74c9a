/*
 * Forwards the team types of a kinds response to a fragment listener exactly as getTeamTypes()
 * returns them, and passes errors on unchanged. It reads no WamSelection state, so its result does
 * not depend on earlier choices.
 */
package de.galveno.FussballDE.model.dataholder;

import de.galveno.FussballDE.service.util.ResponseHandler;
import de.galveno.FussballDE.ui.wam.WamFragment$fillListWithTeamTypes$1;
import de.galveno.portal.service.vo.app.AppWamKinds2;

class TeamTypesHandler extends ResponseHandler<AppWamKinds2> {
    public final WamFragment$fillListWithTeamTypes$1 listener;

    public TeamTypesHandler(WamFragment$fillListWithTeamTypes$1 listener) {
        this.listener = listener;
    }

    @Override
    public final void success(AppWamKinds2 appWamKinds2) {
        this.listener.success(appWamKinds2.getTeamTypes());
    }

    @Override
    public final void error() {
        this.listener.error();
    }
}
