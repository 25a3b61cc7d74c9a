/*
 * Passes the league levels for the team type chosen in WamSelection from a kinds response to a
 * fragment listener. Errors are passed on unchanged.
 */
package de.galveno.FussballDE.model.dataholder;

import de.galveno.FussballDE.service.util.ResponseHandler;
import de.galveno.FussballDE.ui.wam.WamFragment$fillListWithLeagueLevel$1;
import de.galveno.portal.service.vo.app.AppLeagueLevel;
import de.galveno.portal.service.vo.app.AppTeamType;
import de.galveno.portal.service.vo.app.AppWamKinds2;

import unnamed.WamSelection;

class LeagueLevelsHandler extends ResponseHandler<AppWamKinds2> {
    public final WamFragment$fillListWithLeagueLevel$1 listener;

    public LeagueLevelsHandler(WamFragment$fillListWithLeagueLevel$1 listener) {
        this.listener = listener;
    }

    @Override
    public final void success(AppWamKinds2 appWamKinds2) {
        // getLeagueLevels() is indexed by the team type id, and the value is cast to an
        // AppLeagueLevel array. There is no try block here, so a null team type selection throws
        // out of success() instead of reaching error().
        this.listener.success((AppLeagueLevel[]) appWamKinds2.getLeagueLevels().get(((AppTeamType) WamSelection.getInstance().teamType).getId()));
    }

    @Override
    public final void error() {
        this.listener.error();
    }
}
